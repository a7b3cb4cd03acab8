/*
 * AspectJ around-advice closure that replays LWDoActionActivity.initFields with the activity at
 * state index 0 and its join point at index 1.
 */
package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LWDoActionTaskA extends AroundClosure
{

    public LWDoActionTaskA(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        LWDoActionActivity.initFields((LWDoActionActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
