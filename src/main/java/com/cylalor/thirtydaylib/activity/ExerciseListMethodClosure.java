package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array must be built with the activity first and the JoinPoint second, matching the
 * caller's args.
 */
public class ExerciseListMethodClosure extends AroundClosure {

    public ExerciseListMethodClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This hands the work to onBackPressedBody on the stored activity. run always returns
        // null.
        ExerciseListActivity.onBackPressedBody((ExerciseListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
