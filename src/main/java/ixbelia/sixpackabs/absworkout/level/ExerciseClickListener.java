/*
 * Opens the exercise info dialog for the tapped row of an ExerciseAdapter, passing a copy of its
 * exercises without the last entry.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylalor.thirtydaylib.model.RangePair;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.views.ExerciseInfoDialog;

class ExerciseClickListener implements View.OnClickListener {
    final ExerciseAdapter holder;
    final int position;

    ExerciseClickListener(ExerciseAdapter sar, int position) {
      this.holder = sar;
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Copies the list so the removal leaves the adapter's data intact. Removing from the end
      // keeps earlier indices unchanged, so position passes through as is: with 6 items the dialog
      // gets 5 and the same index.
      ArrayList<RangePair> datas = new ArrayList<>(holder.items);
      // Drop the last item before showing the dialog
      if (datas.size() > 1) {
        datas.remove(datas.size() - 1);
      }
      ExerciseInfoDialog dialog = ExerciseInfoDialog.newInstance(datas, position);
      // The adapter's context must be an AppCompatActivity or the cast throws.
      dialog.show(((AppCompatActivity) holder.context).getSupportFragmentManager(),
          "DialogExerciseInfo");
    }
  }
