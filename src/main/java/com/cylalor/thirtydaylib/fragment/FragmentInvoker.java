/*
 * AspectJ around-closure whose run passes the captured fragment (state[0]) and join point
 * (state[1]) to ActionFragment.initState and returns null.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentInvoker extends AroundClosure {
   public FragmentInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ActionFragment.initState((ActionFragment)state[0], (JoinPoint)state[1]);
      return null;
   }
}
