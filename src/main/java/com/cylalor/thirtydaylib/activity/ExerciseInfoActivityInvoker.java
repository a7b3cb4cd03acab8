package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs ExerciseInfoActivity.onDestroyBody with the activity at state[0] and the join
 * point at state[1].
 */
public class ExerciseInfoActivityInvoker extends AroundClosure {
    public ExerciseInfoActivityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        ExerciseInfoActivity.onDestroyBody((ExerciseInfoActivity) state1[0], (JoinPoint) state1[1]);
        return null;
    }
}
