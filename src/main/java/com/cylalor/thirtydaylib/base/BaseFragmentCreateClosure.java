/*
 * Lets the aspect proceed with onCreate by unpacking the array packed in BaseFragment.onCreate
 * (fragment, bundle, join point) into onCreateBody.
 */
package com.cylalor.thirtydaylib.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentCreateClosure extends AroundClosure {

    public BaseFragmentCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BaseFragment) state[0]).onCreateBody((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
