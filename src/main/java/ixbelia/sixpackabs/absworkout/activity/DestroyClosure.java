/*
 * AroundClosure that replays the onDestroy body; its state array holds the activity at index 0 and
 * the join point at index 1, the order onDestroy packs them in.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DestroyClosure extends AroundClosure {
    public DestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LWActionIntroActivity.destroyBody((LWActionIntroActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
