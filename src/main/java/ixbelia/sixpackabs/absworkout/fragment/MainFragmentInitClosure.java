package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven around-closure that runs MainFragment.initFields with state[0] as the fragment and state[1] as
 * the join point.
 */
public class MainFragmentInitClosure extends AroundClosure {
    public MainFragmentInitClosure(Object[] insideValues) {
        super(insideValues);
    }

    @Override
    public Object run(Object[] para) {
        MainFragment.initFields((MainFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
