/*
 * AspectJ around-closure for the ExerciseListFragment constructor. run unpacks the fragment and
 * join point in the order the constructor packed them and calls initFields to create the list and
 * handler.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseListInitClosure extends AroundClosure {
    public ExerciseListInitClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object obj = this.state[0];
        ExerciseListFragment.initFields((ExerciseListFragment) obj, (JoinPoint) this.state[1]);
        return null;
    }
}
