package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. state[0] is the fragment and state[1] is the join point passed to
 * initBaseFields.
 */
public class InitAdvice extends AroundClosure {
    public InitAdvice(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        BaseActionFragment.initBaseFields((BaseActionFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
