package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays PauseActivity.initAspect; state holds the activity at index 0 and its
 * join point at 1.
 */
public class PauseActivityTaskA extends AroundClosure
{

    public PauseActivityTaskA(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // Returns null because the wrapped body has no result.
        PauseActivity.initAspect((PauseActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
