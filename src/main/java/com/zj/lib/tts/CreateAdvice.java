package com.zj.lib.tts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs NotHearDialog's onCreate body with the arguments taken from
 * the state array.
 */
public class CreateAdvice extends AroundClosure {
    public CreateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order: dialog, saved-state Bundle (null on a first creation), join point.
        NotHearDialog.doCreate((NotHearDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
