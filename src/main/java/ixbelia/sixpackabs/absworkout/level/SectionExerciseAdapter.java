/*
 * Lists a section's exercises under a header row, using RangePair data: the first value is an
 * exercise id, also used as the view type, and the second is a count or a duration. Id -100
 * inflates the header, whose label shows the number of other entries; the other rows show the tip
 * name, the amount, an animated preview and an optional badge. Every exercise holder and its
 * ActionPlayer are recorded so pauseAll and releaseAll can stop them. A tap opens the info dialog
 * through SectionClickListener, which, like the badge rule, treats position 0 as the header.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class SectionExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Context context;
  ArrayList<RangePair> items;

  private int minPosition = 0;
  private int currentPosition = -1;
  public ArrayList<ActionPlayer> progressBars;
  public ArrayList<RecyclerView.ViewHolder> holders;
  private Map<Integer, GuideTipItem> tips = new HashMap<>();
  private Map<Integer, ExerciseList> stats;
  /**
   * Number of rows after position 0 that show the badge.
   */
  private int highlightCount;

  public SectionExerciseAdapter(Activity context, ArrayList<RangePair> items,
      int highlightPercent) {
    this.progressBars = new ArrayList<>();
    this.holders = new ArrayList<>();
    this.context = context;
    this.items = items;
    tips = WorkoutResources.getGuideTips(context);
    stats = WorkoutResources.getImageUriMap(context, items);
    // Computed over the items minus one entry: 11 items at 30 gives rint(10 * 0.3) = 3, then
    // capped at size - 1.
    highlightCount = (int) Math
        .rint((items.size() - 1) * highlightPercent / 100.0);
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
        // Id -100 selects the header row in onCreateViewHolder.
        return e.first;
      }
    }
    return super.getItemViewType(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SectionExerciseViewHolder) {
      SectionExerciseViewHolder vh = (SectionExerciseViewHolder) holder;

      RangePair rp = items.get(position);

      if (rp == null) {
        return;
      }
      GuideTipItem tip = tips.get(rp.first);
      // Without a tip, the recycled row keeps its previous content.
      if (tip == null) {
        return;
      }
      vh.title.setText(tip.name);
      String stitle;
      // Unit "s" shows a duration; any other unit shows a count such as "x 12".
      if (TextUtils.equals(tip.unit, "s")) {
        stitle = AppUtils.formatDuration(rp.second);
      } else {
        stitle = "x " + rp.second;
      }
      vh.subtitle.setText(stitle);

      // Restarts the row's player from the first frame with this exercise's frames, unpaused.
      if (vh.progress != null) {
        ExerciseList stat = stats.get(rp.first);
        vh.progress.setFrameProvider(stat);
        vh.progress.showFirstFrame();
        vh.progress.setPaused(false);
      }

      vh.itemView.setOnClickListener(new SectionClickListener(this, position));
      // The shift by one lets the highlightCount rows after position 0 get the badge: with
      // highlightCount 3, that is positions 1 to 3.
      if (position - 1 < highlightCount) {
        vh.badge.setVisibility(View.VISIBLE);
      } else {
        vh.badge.setVisibility(View.GONE);
      }
    } else if (holder instanceof CountViewHolder) {
      CountViewHolder vh = (CountViewHolder) holder;
      // Shows the entry count minus one, for example "(10)" for 11 items.
      vh.countLabel.setText(String.format("(%s)", (items.size() - 1) + ""));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Set before SectionExerciseViewHolder is built, since its constructor passes this field to
    // ActionPlayer.
    context = parent.getContext();

    View view;
    RecyclerView.ViewHolder holder;
    if (viewType == -100) {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_section_exercise_title, parent, false);
      holder = new CountViewHolder(view);
    } else {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_section_exercise, parent, false);
      holder = new SectionExerciseViewHolder(view);
      // Only exercise holders are tracked; header holders are left out of releaseAll.
      holders.add(holder);
    }
    return holder;
  }

  public class SectionExerciseViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView icon;
    public ImageView badge;
    public ActionPlayer progress;

    public SectionExerciseViewHolder(View v) {
      super(v);
      title = v.findViewById(R.id.exercise_title_az);
      icon = v.findViewById(R.id.exercise_image_az);
      badge = v.findViewById(R.id.exercise_img_badge);
      progress = new ActionPlayer(context, icon, 100, 100);
      // Registered so that pauseAll and releaseAll reach this player.
      progressBars.add(progress);
      subtitle = v.findViewById(R.id.exercise_desc_az);
    }
  }

  public class CountViewHolder extends RecyclerView.ViewHolder {

    public TextView countLabel;

    public CountViewHolder(View v) {
      super(v);
      countLabel = v.findViewById(R.id.tvCount);
    }
  }

  /**
   * Pauses without releasing; rebinding a row unpauses its player.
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
   * Afterwards both lists are empty, so the players and views handled here are no longer tracked.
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
   * Clears every child of the parent view, not just this one; exceptions are printed and ignored.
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
