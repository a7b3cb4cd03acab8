package com.zj.lib.tts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs NotHearDialog's onCreateView body with the arguments taken from
 * the state array.
 */
public class CreateViewAdvice extends AroundClosure {
    public CreateViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order: dialog, inflater, container, saved state, join point; the inflated view
        // goes back to the advised call.
        return NotHearDialog.inflateView((NotHearDialog) state[0], (LayoutInflater) state[1], (ViewGroup) state[2],
                (Bundle) state[3], (JoinPoint) state[4]);
    }
}
