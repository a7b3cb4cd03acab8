package com.cylalor.thirtydaylib.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays onCreateImpl for the banner activity; state holds the activity, the Bundle,
 * then the join point.
 */
public class EmptyBannerAdBundleTaskA extends AroundClosure
{

    public EmptyBannerAdBundleTaskA(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // Index order must match how the state array was built, or the casts fail.
        EmptyActivityForBannerAd.onCreateImpl((EmptyActivityForBannerAd)aobj1[0], (Bundle)aobj1[1], (JoinPoint)aobj1[2]);
        return null;
    }
}
