/*
 * Around-closure that runs WeightChartFragment._onAttach with the state laid out as fragment,
 * activity, join point. run ignores its argument and returns null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeightFragmentActivityClosure extends AroundClosure {
    public WeightFragmentActivityClosure(Object[] insideValues) {
        super(insideValues);
    }

    @Override
    public Object run(Object[] para) {
        WeightChartFragment._onAttach((WeightChartFragment) this.state[0], (Activity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
