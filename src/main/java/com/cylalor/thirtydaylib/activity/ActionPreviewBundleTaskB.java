/*
 * AspectJ around-advice closure that replays ActionPreviewActivity.saveState with the arguments
 * captured when the closure was built.
 */
package com.cylalor.thirtydaylib.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionPreviewBundleTaskB extends AroundClosure
{

    public ActionPreviewBundleTaskB(Object aobj[])
    {
        super(aobj);
    }

    public Object run(Object aobj[])
    {
        Object aobj1[] = state;
        // State must hold the activity, the Bundle and the join point in that order, or these
        // casts throw.
        ActionPreviewActivity.saveState((ActionPreviewActivity)aobj1[0], (Bundle)aobj1[1], (JoinPoint)aobj1[2]);
        return null;
    }
}
