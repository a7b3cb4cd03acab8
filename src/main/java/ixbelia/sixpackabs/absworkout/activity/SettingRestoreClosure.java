/*
 * Around-closure whose state holds the SettingActivity, a Bundle and the JoinPoint, in that order.
 * run passes them to SettingActivity.restoreAroundBody and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingRestoreClosure extends AroundClosure {
    public SettingRestoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingActivity.restoreAroundBody((SettingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
