/*
 * Runnable posted after a data reset: it launches the index activity with isNewUser set, then
 * kills the current process and calls System.exit; any exception is printed instead.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.os.Process;

import ixbelia.sixpackabs.absworkout.helper.AppUtils;

class RestartAppRunnable implements Runnable {
   final ResetDataClickListener host;

   RestartAppRunnable(ResetDataClickListener listener) {
      this.host = listener;
   }

   @Override
   public void run() {
      try {
         AppUtils.noOp();
         Intent intent = new Intent(this.host.activity, AppUtils.getIndexActivityClass(this.host.activity));
         intent.putExtra("isNewUser", true);
         this.host.activity.startActivity(intent);
         Process.killProcess(Process.myPid());
         System.exit(0);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
