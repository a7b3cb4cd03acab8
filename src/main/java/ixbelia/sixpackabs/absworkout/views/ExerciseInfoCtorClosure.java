package ixbelia.sixpackabs.absworkout.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure to associate constructor join point information with the
 * constructor of a type
 */
public class ExerciseInfoCtorClosure
        extends AroundClosure
{
    /**
     * Construct a new closure for the constructor
     * join point
     * @param args The bound arguments
     */
    public ExerciseInfoCtorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array order is fixed by the constructor that builds it: slot 0 is the dialog,
        // slot 1 is the join point. The incoming args are ignored.
        ExerciseInfoDialog._initializeInstanceFields_aroundBody0((ExerciseInfoDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
