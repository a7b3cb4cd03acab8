package ixbelia.sixpackabs.absworkout.views;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The state array is filled by DatePickerDialog.onCreate in the order dialog,
        // savedInstanceState, join point; the casts depend on that order.
        DatePickerDialog.setupDialog((DatePickerDialog) closureState[0], (Bundle) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
