package ixbelia.sixpackabs.absworkout.views;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure to associate method execution join point information with
 * the execution of a method
 */
public class DateDialogShowClosure
        extends AroundClosure
{
    /**
     * Construct a new closure for the method execution
     * join point
     * @param args The bound arguments
     */
    public DateDialogShowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the dialog, the activity, then the join point. The order must match the array
        // built at the call site.
        DatePickerDialog.attachActivity((DatePickerDialog) state[0], (Activity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
