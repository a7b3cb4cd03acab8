/*
 * AroundClosure that reads an ExerciseInfoActivity and a JoinPoint from state slots 0 and 1,
 * ignores the args passed to run, and returns null after the body runs.
 */
package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseInfoMethodClosure extends AroundClosure {

    public ExerciseInfoMethodClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This hands the work to onResumeBody on the stored activity.
        ExerciseInfoActivity.onResumeBody((ExerciseInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
