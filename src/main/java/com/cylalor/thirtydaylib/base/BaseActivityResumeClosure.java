/*
 * Holds an activity and join point captured at an advised call, and runs
 * BaseActivity.performBackPressed with them when the aspect proceeds.
 */
package com.cylalor.thirtydaylib.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityResumeClosure extends AroundClosure {

    public BaseActivityResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.performBackPressed((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
