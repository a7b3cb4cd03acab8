/*
 * Lets the aspect proceed with onResume by unpacking the fragment and join point stored by
 * BaseFragment.onResume and calling onResumeBody.
 */
package com.cylalor.thirtydaylib.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentResumeClosure extends AroundClosure {

    public BaseFragmentResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BaseFragment) state[0]).onResumeBody((JoinPoint) state[1]);
        return null;
    }
}
