package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays constructorImpl; state holds the activity at index 0 and its join point at 1.
 */
public class AllExerciseTaskA extends AroundClosure
{

    public AllExerciseTaskA(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // Returns null because the wrapped body has no result.
        AllExerciseActivity.constructorImpl((AllExerciseActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
