/*
 * Runs BaseFragment.onCreateViewBody from the array packed in onCreateView, in the order fragment,
 * inflater, container, bundle, join point. It returns the inflated view so the aspect can hand it
 * back as onCreateView's result.
 */
package com.cylalor.thirtydaylib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentCreateViewClosure extends AroundClosure {

    public BaseFragmentCreateViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseFragment.onCreateViewBody((BaseFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
