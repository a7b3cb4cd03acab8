/*
 * AspectJ around closure that proceeds by passing the fragment and join point from its state array
 * to BaseResultFragment.initFields; run then returns null.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original method body.
public class BmiInitTask extends AroundClosure {
    public BmiInitTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseResultFragment.initFields((BaseResultFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
