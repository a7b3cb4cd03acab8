package ixbelia.sixpackabs.absworkout.bmi;

// Around-advice closure that runs the original method body.
public class BmiStopTask extends f.a.b.a.a_2 {
    public BmiStopTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the fragment and index 1 the join point passed to resumeFragment.
        Object[] state = this.state;
        BaseResultFragment.resumeFragment((BaseResultFragment) state[0], (f.a.a.a_2) state[1]);
        return null;
    }
}
