/*
 * Holds an activity and join point captured at an advised call, and runs
 * BaseActivity.performResume with them when the aspect proceeds.
 */
package com.cylalor.thirtydaylib.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityPauseClosure extends AroundClosure {

    public BaseActivityPauseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.performResume((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
