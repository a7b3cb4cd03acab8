/*
 * AspectJ around-advice closure that replays LWDoActionActivity.onCreateImpl with the activity,
 * Bundle and join point captured at construction, in that index order.
 */
package com.cylalor.thirtydaylib.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LWDoActionBundleTaskA extends AroundClosure
{

    public LWDoActionBundleTaskA(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        LWDoActionActivity.onCreateImpl((LWDoActionActivity)aobj1[0], (Bundle)aobj1[1], (JoinPoint)aobj1[2]);
        return null;
    }
}
