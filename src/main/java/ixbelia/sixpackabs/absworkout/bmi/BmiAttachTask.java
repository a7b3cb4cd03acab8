/*
 * AspectJ around closure that, when the advice proceeds, unpacks its state array and runs
 * BaseResultFragment.attachActivity with the fragment, the activity and the join point.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.app.Activity;

// Around-advice closure that runs the original method body.
public class BmiAttachTask extends AroundClosure {
    public BmiAttachTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots are read by position (0 fragment, 1 activity, 2 join point), so any other
        // packing order would fail these casts.
        BaseResultFragment.attachActivity((BaseResultFragment) state[0], (Activity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
