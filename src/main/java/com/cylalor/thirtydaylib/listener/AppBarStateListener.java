/*
 * Turns AppBarLayout scroll offsets into three states and reports only changes of state to
 * subclasses. It keeps the last reported state in one field, starting at IDLE. Offset 0 means
 * EXPANDED, an absolute offset at or beyond the total scroll range means COLLAPSED, and anything
 * in between means IDLE.
 */
package com.cylalor.thirtydaylib.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
   private AppBarStateListener.State state;

   public AppBarStateListener() {
      this.state = AppBarStateListener.State.IDLE;
   }

   /**
    * Called once per transition, never on repeated offsets within the same state.
    */
   public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state, int verticalOffset);

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      if (verticalOffset == 0) {
         if (this.state != AppBarStateListener.State.EXPANDED) {
            this.onStateChanged(appBarLayout, AppBarStateListener.State.EXPANDED, verticalOffset);
         }

         this.state = AppBarStateListener.State.EXPANDED;
      } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
         if (this.state != AppBarStateListener.State.COLLAPSED) {
            this.onStateChanged(appBarLayout, AppBarStateListener.State.COLLAPSED, verticalOffset);
         }

         this.state = AppBarStateListener.State.COLLAPSED;
      } else {
         if (this.state != AppBarStateListener.State.IDLE) {
            this.onStateChanged(appBarLayout, AppBarStateListener.State.IDLE, verticalOffset);
         }

         this.state = AppBarStateListener.State.IDLE;
      }

   }

   public static enum State {
      EXPANDED,
      COLLAPSED,
      IDLE;
   }
}
