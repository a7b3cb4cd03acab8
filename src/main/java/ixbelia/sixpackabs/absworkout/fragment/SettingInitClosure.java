/*
 * Around-closure whose run calls SettingFragment.initFields with the fragment in state[0] and the
 * join point in state[1], returning null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInitClosure extends AroundClosure {

	public SettingInitClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SettingFragment.initFields((SettingFragment)state[0], (JoinPoint)state[1]);
		return null;
	}
	
}
