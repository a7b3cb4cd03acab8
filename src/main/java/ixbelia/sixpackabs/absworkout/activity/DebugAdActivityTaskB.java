/*
 * AspectJ around-advice closure: run takes the activity and join point captured in state, passes
 * them to DebugAdActivity.onResumeBody and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DebugAdActivityTaskB extends AroundClosure {
    public DebugAdActivityTaskB(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        DebugAdActivity.onResumeBody((DebugAdActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
