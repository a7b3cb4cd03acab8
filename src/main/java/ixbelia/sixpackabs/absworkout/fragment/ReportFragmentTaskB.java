package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps a call to destroyInner; state[0] must be the fragment and state[1] the join point.
 */
public class ReportFragmentTaskB extends AroundClosure {
    public ReportFragmentTaskB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.destroyInner((ReportFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
