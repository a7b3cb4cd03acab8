/*
 * Around-closure for _onCreateView. Its state holds fragment, inflater, container, saved-state
 * bundle and join point in that order, and run returns whatever _onCreateView returns rather than
 * null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeightFragmentViewClosure extends AroundClosure {
    public WeightFragmentViewClosure(Object[] insideValues) {
        super(insideValues);
    }

    @Override
    public Object run(Object[] para) {
        return WeightChartFragment._onCreateView((WeightChartFragment) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}
