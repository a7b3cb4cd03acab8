package ixbelia.sixpackabs.absworkout.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the aspect run onCreate's real body later.
 */
public class IntroCreateClosure extends AroundClosure {
    /**
     * args must be the activity, the Bundle and the join point in that order, since run casts each
     * by position.
     */
    public IntroCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the activity, the Bundle and the join point, as packed in onCreate.
        LWActionIntroActivity.createBody((LWActionIntroActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        // onCreate returns void, so the closure yields null.
        return null;
    }
}
