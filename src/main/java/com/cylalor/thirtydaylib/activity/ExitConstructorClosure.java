/*
 * Closure handed to the aspect for ExitActivity's constructor; run casts state[0] and state[1]
 * back to the activity and the join point, then calls initAspect.
 */
package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitConstructorClosure extends AroundClosure {
  public ExitConstructorClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ExitActivity.initAspect((ExitActivity) state[0], (JoinPoint) state[1]);
    }
    return null;
  }
}
