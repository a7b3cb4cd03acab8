package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.content.Context;

/**
 * Wraps a call to attachInner; the state order is fragment, Context, then the join point.
 */
public class ReportFragmentContextTask extends AroundClosure {
    public ReportFragmentContextTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.attachInner((ReportFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
