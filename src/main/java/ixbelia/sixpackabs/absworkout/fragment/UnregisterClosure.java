/*
 * Around-closure for the AspectJ runtime whose run ignores its args. It calls
 * GoogleFitFragment.unregisterBody with the fragment at state[0] and the join point at state[1],
 * and it always returns null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnregisterClosure extends AroundClosure {

    public UnregisterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleFitFragment.unregisterBody((GoogleFitFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
