/*
 * Closure handed to the aspect from ExitActivity.onPause; run unpacks the activity and the join
 * point from state, calls onPauseImpl and returns null.
 */
package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitPauseClosure extends AroundClosure {
  public ExitPauseClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ExitActivity.onPauseImpl((ExitActivity) state[0], (JoinPoint) state[1]);
    }
    return null;
  }
}
