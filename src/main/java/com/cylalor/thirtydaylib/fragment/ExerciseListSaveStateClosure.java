/*
 * AspectJ around-closure for ExerciseListFragment.onSaveInstanceState. Its state holds the
 * fragment, the outState Bundle and the join point, in that order, and run passes them to
 * onSaveInstanceStateBody, which writes the scroll position and lastCategory.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseListSaveStateClosure extends AroundClosure {
    public ExerciseListSaveStateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object obj = this.state[0];
        ExerciseListFragment.onSaveInstanceStateBody((ExerciseListFragment) obj, (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
