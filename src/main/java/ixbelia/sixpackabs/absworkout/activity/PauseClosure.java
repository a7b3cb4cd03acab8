/*
 * AroundClosure that runs pauseBody with state[0] as the activity and state[1] as the join point,
 * the order onPause builds its array in.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PauseClosure extends AroundClosure {
    public PauseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LWActionIntroActivity.pauseBody((LWActionIntroActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
