package ixbelia.sixpackabs.absworkout.bmi;

import android.app.Activity;

// Around-advice closure that runs the original method body.
public class BmiAttachTask extends f.a.b.a.a_2 {
    public BmiAttachTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the fragment, index 1 the activity, index 2 the join point.
        Object[] state = this.state;
        BaseResultFragment.attachActivity((BaseResultFragment) state[0], (Activity) state[1], (f.a.a.a_2) state[2]);
        return null;
    }
}
