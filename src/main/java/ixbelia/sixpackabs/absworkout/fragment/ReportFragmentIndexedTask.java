package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Wraps a call to userVisibleInner; state[1] is converted through Conversions.booleanValue, and state[2] holds the
 * join point.
 */
public class ReportFragmentIndexedTask extends AroundClosure {
    public ReportFragmentIndexedTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.userVisibleInner((ReportFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
