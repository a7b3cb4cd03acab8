/*
 * Closure handed to the aspect from ExitActivity.onResume; run unpacks the activity and the join
 * point from state, calls onResumeImpl and returns null.
 */
package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitResumeClosure extends AroundClosure {
  public ExitResumeClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ExitActivity.onResumeImpl((ExitActivity) state[0], (JoinPoint) state[1]);
    }
    return null;
  }
}
