/*
 * AspectJ around-advice closure: run passes the captured activity and join point from state to
 * SettingReminder.unregisterReminder and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingReminderTaskB extends AroundClosure {
    public SettingReminderTaskB(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        SettingReminder.unregisterReminder((SettingReminder) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
