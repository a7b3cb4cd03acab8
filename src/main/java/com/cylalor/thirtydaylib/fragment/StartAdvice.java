/*
 * Lets woven around-advice run BaseActionFragment.performDestroy on the fragment and join point
 * held in the closure state; run ignores its argument and returns null.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that forwards state[0] and state[1] to performDestroy.
 */
public class StartAdvice extends AroundClosure {
    public StartAdvice(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        BaseActionFragment.performDestroy((BaseActionFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
