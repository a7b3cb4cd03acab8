/*
 * AspectJ around-advice closure: run passes the captured activity and join point from state to
 * StartActivity.initState and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartActivityTask extends AroundClosure {
    public StartActivityTask(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        StartActivity.initState((StartActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
