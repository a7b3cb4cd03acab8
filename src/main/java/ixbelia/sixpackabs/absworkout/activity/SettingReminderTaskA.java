/*
 * AspectJ around-advice closure: run passes the captured activity and join point from state to
 * SettingReminder.resetState and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingReminderTaskA extends AroundClosure {
    public SettingReminderTaskA(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        SettingReminder.resetState((SettingReminder) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
