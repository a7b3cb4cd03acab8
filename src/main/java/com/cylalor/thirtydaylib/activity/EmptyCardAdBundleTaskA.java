package com.cylalor.thirtydaylib.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays onCreateImpl; state holds the activity, the Bundle, then the join
 * point.
 */
public class EmptyCardAdBundleTaskA extends AroundClosure
{

    public EmptyCardAdBundleTaskA(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // The Bundle at index 1 is passed through as captured, including null.
        EmptyActivityForCardAd.onCreateImpl((EmptyActivityForCardAd)aobj1[0], (Bundle)aobj1[1], (JoinPoint)aobj1[2]);
        return null;
    }
}
