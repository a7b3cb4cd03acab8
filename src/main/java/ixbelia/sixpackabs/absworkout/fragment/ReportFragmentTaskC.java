package ixbelia.sixpackabs.absworkout.fragment;

/**
 * Wraps a call to detachInner; state[0] is the fragment and state[1] the f.a.a.a_2 value.
 */
public class ReportFragmentTaskC extends f.a.b.a.a_2 {
    public ReportFragmentTaskC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.detachInner((ReportFragment) state[0], (f.a.a.a_2) state[1]);
        return null;
    }
}
