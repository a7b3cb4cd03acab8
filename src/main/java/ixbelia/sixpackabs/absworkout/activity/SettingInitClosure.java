/*
 * Around-closure whose state holds the SettingActivity, then its JoinPoint, in that order. run
 * passes them to SettingActivity.initAroundBody and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInitClosure extends AroundClosure {
    public SettingInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingActivity.initAroundBody((SettingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
