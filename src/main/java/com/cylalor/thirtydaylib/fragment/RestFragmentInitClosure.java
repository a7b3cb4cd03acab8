/*
 * When run, calls RestFragment.initFields with the fragment and join point held in its state
 * array, which the annotated constructor path supplies.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestFragmentInitClosure extends AroundClosure {

    public RestFragmentInitClosure(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] v) {
        JoinPoint jp = (JoinPoint) getState()[1];
        RestFragment.initFields((RestFragment) getState()[0], jp);
        return null;
    }
}
