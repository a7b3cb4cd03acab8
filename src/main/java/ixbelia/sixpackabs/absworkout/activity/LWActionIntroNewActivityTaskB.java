/*
 * AspectJ around-advice closure: run passes the captured activity and join point from state to
 * LWActionIntroNewActivity.onDestroyBody and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LWActionIntroNewActivityTaskB extends AroundClosure {
    public LWActionIntroNewActivityTaskB(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        LWActionIntroNewActivity.onDestroyBody((LWActionIntroNewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
