package ixbelia.sixpackabs.absworkout.fragment;

/**
 * Wraps a call to resumeInner; state[0] is the fragment and state[1] the f.a.a.a_2 value.
 */
public class ReportFragmentTaskD extends f.a.b.a.a_2 {
    public ReportFragmentTaskD(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.resumeInner((ReportFragment) state[0], (f.a.a.a_2) state[1]);
        return null;
    }
}
