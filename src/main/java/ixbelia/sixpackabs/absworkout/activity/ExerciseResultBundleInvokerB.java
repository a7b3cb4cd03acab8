/*
 * Lets AspectJ around-advice proceed into ExerciseResultActivity.saveStateHelper with a captured
 * activity, Bundle and JoinPoint. The run method ignores its args and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of ExerciseResultActivity
public class ExerciseResultBundleInvokerB extends AroundClosure {
   public ExerciseResultBundleInvokerB(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is fixed as activity, Bundle, JoinPoint; the casts fail if the array is
      // built in another order.
      ExerciseResultActivity.saveStateHelper((ExerciseResultActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
      return null;
   }
}
