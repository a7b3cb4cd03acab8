/*
 * AspectJ around-closure that replays CountdownFragment.onAttach. Its state array holds the
 * fragment, the activity and the join point, in the order onAttach packs them, and run passes all
 * three to attachBody.
 */
package com.cylalor.thirtydaylib.fragment;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CountdownAttachClosure extends AroundClosure {
    public CountdownAttachClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object obj = this.state[0];
        CountdownFragment.attachBody((CountdownFragment) obj, (Activity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
