package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays PauseActivity.onResumeImpl; state holds the activity at index 0 and its
 * join point at 1.
 */
public class PauseActivityTaskC extends AroundClosure
{

    public PauseActivityTaskC(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // The run argument is ignored; both values come from the captured state.
        PauseActivity.onResumeImpl((PauseActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
