/*
 * Around-closure that runs WeightChartFragment._init with state[0] as the fragment and state[1] as
 * the join point, and returns null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeightFragmentSetupClosure extends AroundClosure {
    public WeightFragmentSetupClosure(Object[] insideValues) {
        super(insideValues);
    }

    @Override
    public Object run(Object[] para) {
        WeightChartFragment._init((WeightChartFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
