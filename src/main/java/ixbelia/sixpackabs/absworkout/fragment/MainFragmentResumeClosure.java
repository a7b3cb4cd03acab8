package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven around-closure that runs MainFragment.refreshAndResume with state[0] as the fragment and state[1]
 * as the join point.
 */
public class MainFragmentResumeClosure extends AroundClosure {
    public MainFragmentResumeClosure(Object[] insideValues) {
        super(insideValues);
    }

    @Override
    public Object run(Object[] para) {
        MainFragment.refreshAndResume((MainFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
