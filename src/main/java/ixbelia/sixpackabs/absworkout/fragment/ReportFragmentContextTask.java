package ixbelia.sixpackabs.absworkout.fragment;

import android.content.Context;

/**
 * Wraps a call to attachInner; the state order is fragment, Context, then the f.a.a.a_2 value.
 */
public class ReportFragmentContextTask extends f.a.b.a.a_2 {
    public ReportFragmentContextTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.attachInner((ReportFragment) state[0], (Context) state[1], (f.a.a.a_2) state[2]);
        return null;
    }
}
