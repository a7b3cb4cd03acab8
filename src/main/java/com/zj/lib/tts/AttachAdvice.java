package com.zj.lib.tts;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs NotHearDialog's onAttach body with the arguments taken from
 * the state array.
 */
public class AttachAdvice extends AroundClosure {
    public AttachAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments come from the captured state in a fixed order: dialog, activity, join
        // point.
        NotHearDialog.doAttach((NotHearDialog) state[0], (Activity) state[1], (JoinPoint) state[2]);
        // onAttach returns nothing, so the closure yields null.
        return null;
    }
}
