package ixbelia.sixpackabs.absworkout.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure to associate method execution join point information with
 * the execution of a method
 */
public class ExerciseInfoDestroyClosure
        extends AroundClosure
{
    /**
     * Construct a new closure for the method execution
     * join point
     * @param args The bound arguments
     */
    public ExerciseInfoDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the dialog and slot 1 the join point, matching the array built in onDestroy.
        // The body also runs the superclass onDestroy.
        ExerciseInfoDialog._onDestroy_aroundBody8((ExerciseInfoDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
