/*
 * AspectJ around-closure whose run hands the captured fragment (state[0]) and join point
 * (state[1]) to ReadyFragment.initFields and returns null.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadyFragmentInvoker extends AroundClosure {
   public ReadyFragmentInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ReadyFragment.initFields((ReadyFragment)state[0], (JoinPoint)state[1]);
      return null;
   }
}
