package ixbelia.sixpackabs.absworkout.bmi;

// Around-advice closure that runs the original method body.
public class BmiInitTask extends f.a.b.a.a_2 {
    public BmiInitTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseResultFragment.initFields((BaseResultFragment) state[0], (f.a.a.a_2) state[1]);
        return null;
    }
}
