/*
 * Around-closure whose run calls TrainingFragment.resetState with the fragment in state[0] and the
 * join point in state[1], returning null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrainingInitClosure extends AroundClosure {

	public TrainingInitClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		TrainingFragment.resetState((TrainingFragment)state[0], (JoinPoint)state[1]);
		return null;
	}
	
}
