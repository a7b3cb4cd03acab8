/*
 * Carries the activity, bundle and join point captured at an advised call, and hands them to
 * BaseActivity.performSaveState when the aspect proceeds.
 */
package com.cylalor.thirtydaylib.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityCreateClosure extends AroundClosure {

    public BaseActivityCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.performSaveState((BaseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
