/*
 * AspectJ around-closure whose run ignores its arguments and calls SettingFragment.destroyFragment
 * with state[0] as the fragment and state[1] as the join point, returning null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingBindClosure extends AroundClosure {

	public SettingBindClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SettingFragment.destroyFragment((SettingFragment)state[0], (JoinPoint)state[1]);
		return null;
	}
	
}
