/*
 * AspectJ around-closure for the CountdownFragment constructor. state[0] is the fragment and
 * state[1] the join point, in the order the constructor packs them, and run calls initBody to set
 * the starting field values.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CountdownCreateClosure extends AroundClosure {
    public CountdownCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object obj = this.state[0];
        CountdownFragment.initBody((CountdownFragment) obj, (JoinPoint) this.state[1]);
        return null;
    }
}
