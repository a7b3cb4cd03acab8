package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs LWActionIntroNewActivity's constructor body with the activity and join
 * point taken from state.
 */
public class IntroInitClosure extends AroundClosure {
    public IntroInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity at 0 and the join point at 1.
        LWActionIntroNewActivity.constructorBody((LWActionIntroNewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
