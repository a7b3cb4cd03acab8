package ixbelia.sixpackabs.absworkout.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of LWHistoryActivity
public class LWHistoryInvoker extends AroundClosure {
   /**
    * The state array holds the activity at index 0 and the join point at index 1.
    */
   public LWHistoryInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // Runs initState with the captured state; the return value is always null.
      Object[] state = this.state;
      LWHistoryActivity.initState((LWHistoryActivity) state[0], (JoinPoint) state[1]);
      return null;
   }
}
