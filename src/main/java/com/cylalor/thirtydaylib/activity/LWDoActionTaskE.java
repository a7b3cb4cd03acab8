/*
 * AspectJ around-advice closure that replays LWDoActionActivity.onResumeImpl with the activity at
 * state index 0 and its join point at index 1.
 */
package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LWDoActionTaskE extends AroundClosure
{

    public LWDoActionTaskE(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        LWDoActionActivity.onResumeImpl((LWDoActionActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
