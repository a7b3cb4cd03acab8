package ixbelia.sixpackabs.absworkout.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure to associate constructor join point information with the
 * constructor of a type
 */
public class DateDialogInitClosure
        extends AroundClosure
{
    /**
     * Construct a new closure for the constructor
     * join point
     * @param args The bound arguments
     */
    public DateDialogInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the dialog and slot 1 the join point, matching the array built in the dialog
        // constructor. The incoming args are ignored.
        DatePickerDialog.constructorBody((DatePickerDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
