/*
 * Lists the exercises of one workout, each a RangePair whose first value is the exercise id and
 * whose second is a count or a duration. The id serves as the view type and as the key into the
 * guide tips and animation frames loaded once in the constructor; id -100 inflates a rest
 * placeholder row. Each exercise holder creates an ActionPlayer, and both are recorded in public
 * lists so pauseAll and releaseAll can stop every animation the adapter has made. Tapping a row
 * opens the exercise info dialog through ExerciseClickListener.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zj.lib.guidetips.GuideTipItem;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.utils.ActionPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;

public class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Context context;
  ArrayList<RangePair> items;

  private int minPosition = 0;
  private int currentPosition = -1;
  /**
   * Every player created by an ExerciseViewHolder, kept until releaseAll.
   */
  public ArrayList<ActionPlayer> progressBars;
  public ArrayList<RecyclerView.ViewHolder> holders;
  private Map<Integer, GuideTipItem> tips = new HashMap<>();
  private Map<Integer, ExerciseList> stats;
  /**
   * Number of leading rows that show the badge.
   */
  private int highlightCount;

  public ExerciseAdapter(Activity context, ArrayList<RangePair> items,
      int highlight) {
    this.progressBars = new ArrayList<>();
    this.holders = new ArrayList<>();
    this.context = context;
    this.items = items;
    tips = WorkoutResources.getGuideTips(context);
    stats = WorkoutResources.getImageUriMap(context, items);
    // Math.rint rounds halves to even: 10 items at 25 gives rint(2.5) = 2. The cap keeps the last
    // row unbadged; for example, 10 items at 100 gives 9.
    highlightCount = (int) Math
        .rint(items.size() * highlight / 100.0);
    if (highlightCount > items.size() - 1) {
      highlightCount = items.size() - 1;
    }
  }

  @Override
  public int getItemCount() {
    if (items == null) {
      return 0;
    }
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    if (items != null) {
      RangePair e = items.get(position);
      if (e != null) {
        // The exercise id doubles as the view type, so -100 routes to the placeholder in
        // onCreateViewHolder and each other id gets its own recycle pool.
        return e.first;
      }
    }
    return super.getItemViewType(position);
  }

  @Override
  public long getItemId(int position) {
    // Row ids are positions, so they identify slots rather than exercises.
    return position;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ExerciseViewHolder) {
      ExerciseViewHolder vh = (ExerciseViewHolder) holder;

      RangePair rp = items.get(position);

      if (rp == null) {
        return;
      }
      GuideTipItem tip = tips.get(rp.first);
      // An id without a guide tip leaves the recycled row showing whatever it last held.
      if (tip == null) {
        return;
      }
      vh.title.setText(tip.name);
      String stitle;
      // Unit "s" marks a timed exercise, shown as a duration; any other unit shows a repetition
      // count such as "x 12".
      if (TextUtils.equals(tip.unit, "s")) {
        stitle = AppUtils.formatDuration(rp.second);
      } else {
        stitle = "x " + rp.second;
      }
      vh.subtitle.setText(stitle);

      // Points the row's player at this exercise's frames and restarts it from the first frame,
      // unpaused.
      if (vh.progress != null) {
        ExerciseList stat = stats.get(rp.first);
        vh.progress.setFrameProvider(stat);
        vh.progress.showFirstFrame();
        vh.progress.setPaused(false);
      }

      // A new listener is made on each bind so it captures the current position.
      vh.itemView.setOnClickListener(new ExerciseClickListener(this, position));
      if (position < highlightCount) {
        vh.badge.setVisibility(View.VISIBLE);
      } else {
        vh.badge.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Must be set before constructing ExerciseViewHolder, whose constructor builds its
    // ActionPlayer from this field.
    context = parent.getContext();
    if (viewType == -100) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_rest, parent, false);
      return new PlaceholderViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_exercise_detail, parent, false);
      ExerciseViewHolder holder = new ExerciseViewHolder(view);
      holders.add(holder);
      return holder;
    }
  }

  public class ExerciseViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView icon;
    public ImageView badge;
    public ActionPlayer progress;

    public ExerciseViewHolder(View v) {
      super(v);
      title = v.findViewById(R.id.exercise_title_az);
      icon = v.findViewById(R.id.exercise_image_az);
      badge = v.findViewById(R.id.exercise_img_badge);
      // The cast requires the icon's parent to be a LinearLayout; the same params are set back
      // unchanged.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
      icon.setLayoutParams(params);
      progress = new ActionPlayer(context, icon, 100, 100);
      progressBars.add(progress);
      subtitle = v.findViewById(R.id.exercise_desc_az);
    }
  }

  public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View v) {
      super(v);
    }
  }

  /**
   * Pauses the players but keeps them, so rows unpause again when rebound.
   */
  public void pauseAll() {
    if (progressBars != null) {
      for (ActionPlayer player : progressBars) {
        if (player != null) {
          player.setPaused(true);
        }
      }
    }
  }

  /**
   * Releases every player and empties both lists, so later pauseAll calls do nothing until new
   * holders are created.
   */
  public void releaseAll() {
    if (progressBars != null) {
      for (ActionPlayer player : progressBars) {
        if (player != null) {
          player.release();
        }
      }
      progressBars.clear();
    }

    if (holders != null) {
      for (RecyclerView.ViewHolder holder : holders) {
        if (holder != null) {
          removeFromParent(holder.itemView);
        }
      }
      holders.clear();
    }
  }

  /**
   * Removes every child of the parent, not only this view; a failure is printed and ignored.
   */
  private void removeFromParent(View view) {
    if (view != null && view.getParent() != null) {
      try {
        ((ViewGroup) view.getParent()).removeAllViews();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

}
