/*
 * Lets the aspect proceed with construction by passing the fragment and join point packed in the
 * BaseFragment constructor to initState.
 */
package com.cylalor.thirtydaylib.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentInitClosure extends AroundClosure {

    public BaseFragmentInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseFragment.initState((BaseFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
