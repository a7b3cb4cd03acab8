package ixbelia.sixpackabs.absworkout;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure whose run ignores its argument and passes the activity, saved-state
 * Bundle and join point at state indexes 0, 1 and 2 to LWIndexActivity.createBody.
 */
public class RestoreStateCommand extends AroundClosure {

    public RestoreStateCommand(Object[] parameters) {
        super(parameters);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] objects = this.state;
        LWIndexActivity.createBody((LWIndexActivity) objects[0], (Bundle) objects[1],
                (JoinPoint) objects[2]);
        return null;
    }
}
