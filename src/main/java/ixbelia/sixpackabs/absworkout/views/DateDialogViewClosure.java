package ixbelia.sixpackabs.absworkout.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure to associate method execution join point information with
 * the execution of a method
 */
public class DateDialogViewClosure
        extends AroundClosure
{
    /**
     * Construct a new closure for the method execution
     * join point
     * @param args The bound arguments
     */
    public DateDialogViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the dialog, inflater, container, saved state, then the join point. Reordering
        // either side breaks these casts.
        return DatePickerDialog.createContentView((DatePickerDialog) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
