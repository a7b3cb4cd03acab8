/*
 * AspectJ around closure that proceeds by calling BaseResultFragment.resumeFragment with the
 * fragment and join point held in its state array, then returns null to the advice.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original method body.
public class BmiStopTask extends AroundClosure {
    public BmiStopTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseResultFragment.resumeFragment((BaseResultFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
