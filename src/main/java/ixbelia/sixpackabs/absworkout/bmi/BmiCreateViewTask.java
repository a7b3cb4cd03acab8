/*
 * AspectJ around closure that proceeds to view creation by passing the fragment, inflater,
 * container, saved bundle and join point from its state array to
 * BaseResultFragment.createContentView.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

// Around-advice closure that runs the original method body.
public class BmiCreateViewTask extends AroundClosure {
    public BmiCreateViewTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the other closures, this one returns the callee's result unchanged instead of
        // null, so the created view reaches the caller of run.
        return BaseResultFragment.createContentView((BaseResultFragment) state[0], (LayoutInflater) state[1],
                (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
