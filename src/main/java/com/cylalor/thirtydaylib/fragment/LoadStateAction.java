/*
 * When the advice proceeds, calls ActionFragment2.initFields with the fragment from state slot 0
 * and the join point from slot 1, then returns null.
 */
package com.cylalor.thirtydaylib.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure for ActionFragment2
public class LoadStateAction extends AroundClosure {
    public LoadStateAction(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ActionFragment2.initFields((ActionFragment2) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
