/*
 * Around-closure that runs WeightChartFragment._onStop with state[0] as the fragment and state[1]
 * as the join point, and returns null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeightFragmentStopClosure extends AroundClosure {
    public WeightFragmentStopClosure(Object[] insideValues) {
        super(insideValues);
    }

    @Override
    public Object run(Object[] para) {
        WeightChartFragment._onStop((WeightChartFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
