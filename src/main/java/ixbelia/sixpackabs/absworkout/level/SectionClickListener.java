/*
 * Opens the exercise info dialog for a tapped row of a SectionExerciseAdapter, passing a copy of
 * its exercises without the first entry.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylalor.thirtydaylib.model.RangePair;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.views.ExerciseInfoDialog;

class SectionClickListener implements View.OnClickListener {

    final SectionExerciseAdapter holder;
    final int position;

    SectionClickListener(SectionExerciseAdapter sar, int position) {
      this.holder = sar;
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Removing the first entry and subtracting one from the position keep the index aligned:
      // tapping position 3 opens entry 2 of the shortened copy, which is the same exercise. The
      // copy leaves the adapter's list untouched.
      ArrayList<RangePair> datas = new ArrayList<>(holder.items);
      if (datas.size() > 1) {
        datas.remove(0);
      }
      ExerciseInfoDialog dialog = ExerciseInfoDialog.newInstance(datas, position - 1);
      // The adapter's context must be an AppCompatActivity or the cast throws.
      dialog.show(((AppCompatActivity) holder.context).getSupportFragmentManager(),
          "DialogExerciseInfo");
    }
  }
