package ixbelia.sixpackabs.absworkout.fragment;

/**
 * Wraps a call to destroyInner; state[0] must be the fragment and state[1] the f.a.a.a_2 value.
 */
public class ReportFragmentTaskB extends f.a.b.a.a_2 {
    public ReportFragmentTaskB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.destroyInner((ReportFragment) state[0], (f.a.a.a_2) state[1]);
        return null;
    }
}
