package ixbelia.sixpackabs.absworkout.fragment;

/**
 * Wraps a call to userVisibleInner; state[1] is converted through b_2.a, and state[2] holds the
 * f.a.a.a_2 value.
 */
public class ReportFragmentIndexedTask extends f.a.b.a.a_2 {
    public ReportFragmentIndexedTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportFragment.userVisibleInner((ReportFragment) state[0], f.a.b.a.b_2.a(state[1]), (f.a.a.a_2) state[2]);
        return null;
    }
}
