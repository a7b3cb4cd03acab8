/*
 * Around-closure for the AspectJ runtime whose run ignores its args. It calls
 * GoogleFitFragment.constructorBody with the fragment at state[0] and the join point at state[1],
 * and it always returns null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConstructorClosure extends AroundClosure {

    public ConstructorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleFitFragment.constructorBody((GoogleFitFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
