package com.cylalor.thirtydaylib.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays initAspect for MediaPermissionActivity; state holds the activity, then
 * the join point.
 */
public class MediaPermissionTask extends AroundClosure
{

    public MediaPermissionTask(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // Indexes 0 and 1 must keep this order, or the casts fail with a ClassCastException.
        MediaPermissionActivity.initAspect((MediaPermissionActivity)aobj1[0], (JoinPoint)aobj1[1]);
        return null;
    }
}
