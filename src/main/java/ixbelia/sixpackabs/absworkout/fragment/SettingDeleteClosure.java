/*
 * Around-closure whose run calls SettingFragment.refreshAndResume with the fragment from state[0]
 * and the join point from state[1], returning null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingDeleteClosure extends AroundClosure {

	public SettingDeleteClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SettingFragment.refreshAndResume((SettingFragment)state[0], (JoinPoint)state[1]);
		return null;
	}
	
}
