/*
 * Lets AspectJ around-advice proceed into LevelSelectActivity.initWithBundle with a captured
 * activity, Bundle and JoinPoint. The run method returns null.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of LevelSelectActivity
public class LevelSelectBundleInvoker extends AroundClosure {
   public LevelSelectBundleInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is fixed as activity, Bundle, JoinPoint; the casts fail if the array is
      // built in another order.
      LevelSelectActivity.initWithBundle((LevelSelectActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
      return null;
   }
}
