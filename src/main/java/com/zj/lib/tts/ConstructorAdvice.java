package com.zj.lib.tts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs NotHearDialog's constructor body with the arguments taken from
 * the state array.
 */
public class ConstructorAdvice extends AroundClosure {
    public ConstructorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments come from the captured state in a fixed order: dialog, then join point.
        NotHearDialog.resetListeners((NotHearDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
