package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps a call to initFields; state[0] is the fragment and state[1] the join point.
 */
public class ReportFragmentTaskA extends AroundClosure {
    public ReportFragmentTaskA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.initFields((ReportFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
