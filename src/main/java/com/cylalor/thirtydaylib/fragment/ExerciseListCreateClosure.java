/*
 * AspectJ around-closure for ExerciseListFragment.onCreate. Its state holds the fragment, the
 * saved-instance Bundle (which may be null) and the join point, in the order onCreate builds them,
 * and run passes them to onCreateBody.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseListCreateClosure extends AroundClosure {
    public ExerciseListCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object obj = this.state[0];
        ExerciseListFragment.onCreateBody((ExerciseListFragment) obj, (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
