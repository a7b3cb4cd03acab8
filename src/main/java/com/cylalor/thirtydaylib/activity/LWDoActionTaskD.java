/*
 * AspectJ around-advice closure that replays LWDoActionActivity.onPauseImpl with the activity at
 * state index 0 and its join point at index 1.
 */
package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LWDoActionTaskD extends AroundClosure
{

    public LWDoActionTaskD(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        LWDoActionActivity.onPauseImpl((LWDoActionActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
