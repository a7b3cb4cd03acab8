package ixbelia.sixpackabs.absworkout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure whose run ignores its argument and passes the activity and join point at
 * state indexes 0 and 1 to LWIndexActivity.pauseBody.
 */
public class ShowDataCommand extends AroundClosure {

    public ShowDataCommand(Object[] parameters) {
        super(parameters);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] objects = this.state;
        LWIndexActivity.pauseBody((LWIndexActivity) objects[0], (JoinPoint) objects[1]);
        return null;
    }
}
