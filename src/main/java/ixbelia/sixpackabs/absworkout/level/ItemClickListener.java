/*
 * Reports the clicked position to the listener field of a LevelAdapter through SafeClickListener's
 * onSafeClick hook.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.view.View;

import com.cylalor.thirtydaylib.common.SafeClickListener;

class ItemClickListener extends SafeClickListener {

    final LevelAdapter holder;
    final int position;

    ItemClickListener(LevelAdapter sar, int position) {
      this.holder = sar;
      this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
      // Does nothing while no listener is set.
      if (holder.listener != null) {
        holder.listener.onItemClick(position);
      }
    }
  }
