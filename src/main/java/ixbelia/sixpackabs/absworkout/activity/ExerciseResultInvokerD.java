/*
 * Lets AspectJ around-advice proceed into ExerciseResultActivity.resumeHelper for a captured
 * activity and JoinPoint. The run method ignores its args and returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of ExerciseResultActivity
public class ExerciseResultInvokerD extends AroundClosure {
   public ExerciseResultInvokerD(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State holds the activity at index 0 and the JoinPoint at index 1; the casts fail if the
      // array is built otherwise.
      ExerciseResultActivity.resumeHelper((ExerciseResultActivity) state[0], (JoinPoint) state[1]);
      return null;
   }
}
