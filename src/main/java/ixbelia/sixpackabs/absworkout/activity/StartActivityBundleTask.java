/*
 * AspectJ around-advice closure: run unpacks the captured activity, Bundle and join point from
 * state, calls StartActivity.onCreateBody and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartActivityBundleTask extends AroundClosure {
    public StartActivityBundleTask(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        StartActivity.onCreateBody((StartActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
