/*
 * Around-closure that calls TrainingFragment.registerAndAttach with state[0] as the fragment,
 * state[1] as the Context and state[2] as the join point, returning null.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrainingContextClosure extends AroundClosure {

	public TrainingContextClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		TrainingFragment.registerAndAttach((TrainingFragment)state[0], (Context)state[1], (JoinPoint)state[2]);
		return null;
	}
	
}
