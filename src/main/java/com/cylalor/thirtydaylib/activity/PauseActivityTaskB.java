package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays PauseActivity.onPauseImpl; state holds the activity at index 0 and its
 * join point at 1.
 */
public class PauseActivityTaskB extends AroundClosure
{

    public PauseActivityTaskB(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // Index order must match how the state array was built.
        PauseActivity.onPauseImpl((PauseActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
