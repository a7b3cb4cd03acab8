/*
 * AspectJ around-closure for CountdownFragment.onDestroy. run unpacks the fragment and join point
 * in the order onDestroy packed them and calls destroyBody, which stops the timer before the
 * superclass teardown.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CountdownDestroyClosure extends AroundClosure {
    public CountdownDestroyClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object obj = this.state[0];
        CountdownFragment.destroyBody((CountdownFragment) obj, (JoinPoint) this.state[1]);
        return null;
    }
}
