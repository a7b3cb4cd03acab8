/*
 * AspectJ around-advice closure for the create path: run ignores its argument, unpacks the
 * captured state (activity, saved Bundle, join point) and calls DebugAdActivity.onCreateBody,
 * returning null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DebugAdActivityBundleTask extends AroundClosure {
    public DebugAdActivityBundleTask(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        DebugAdActivity.onCreateBody((DebugAdActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
