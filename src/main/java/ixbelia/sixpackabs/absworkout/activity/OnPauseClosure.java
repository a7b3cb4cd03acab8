package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the aspect run LWActionIntroNewActivity's onPause body later, from the activity and join
 * point it was built with.
 */
public class OnPauseClosure extends AroundClosure {
    public OnPauseClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // State holds the activity at index 0 and the join point at index 1.
        LWActionIntroNewActivity.onPauseBody((LWActionIntroNewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
