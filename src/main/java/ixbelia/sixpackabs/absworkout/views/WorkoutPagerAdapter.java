/*
 * Pager adapter that shows one card per workout level, built from the size of each level's plan
 * list and the saved per-day progress. buildItems turns those into WorkoutItem entries with a
 * rounded percentage and a remaining-workouts text. instantiateItem draws an entry into a
 * PageViewHolder, and destroyItem parks the holder for reuse. Holders move between activeViews and
 * recycledViews by their holderId. getItemPosition returns POSITION_NONE, so the pager rebuilds
 * every page after updateAdapter. Page clicks go through PageItemClickListener to the
 * OnPageClickListener given at construction.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.units.LogUtils;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;

public class WorkoutPagerAdapter extends PagerAdapter {
    /**
     * Source of holder ids; each new PageViewHolder takes the current value and increments it.
     */
    private int holderCounter;
    private Activity activity;
    // 声明
    private Map<Integer, PageViewHolder> recycledViews;
    private Map<Integer, PageViewHolder> activeViews;
    private List<WorkoutItem> items;
    OnPageClickListener listener;

    /**
     * Only the size of each inner list is used, as the number of workouts in that level; the list
     * index is the level number.
     */
    public WorkoutPagerAdapter(Activity activity,
                               ArrayList<ArrayList<WorkoutPlan>> workouts,
                               OnPageClickListener clickListener) {
        this.recycledViews = new HashMap();
        this.activeViews = new HashMap();
        this.holderCounter = 0;
        this.items = new ArrayList();
        this.activity = activity;
        this.listener = clickListener;
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < workouts.size(); i++) {
            counts.add(workouts.get(i).size());
        }
        buildItems(counts);
    }

    /**
     * Rebuilds the items from new sizes and freshly loaded progress, then notifies; every page is
     * redrawn because getItemPosition reports POSITION_NONE.
     */
    public void updateAdapter(ArrayList<ArrayList<WorkoutPlan>> workouts) {
        Log.i("myLog", "updataAdapter");
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < workouts.size(); i++) {
            counts.add(workouts.get(i).size());
        }
        buildItems(counts);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The object handed to the pager is the holder, so a view matches when it is that holder's
        // root view.
        return view == ((PageViewHolder) obj).itemView;
    }

    // 实例化，instantiate的意思是实例化
    @Override
    public Object instantiateItem(ViewGroup containerView, int position) {
        PageViewHolder holder = null;
        // 取出缓存
        for (Map.Entry<Integer, PageViewHolder> entry : this.recycledViews.entrySet()) {
            holder = entry.getValue();
            break;
        }
        // 缓存为空，重新生成
        if (holder == null) {
            holder = new PageViewHolder(containerView);
        } else {
            // 不为空，干掉重用视图
            this.recycledViews.remove(Integer.valueOf(holder.holderId));
        }
        WorkoutItem bean = this.items.get(position);
        Log.i("myLog", "bean:" + bean + ":::::::itemList:" + this.items.size());
        if (bean != null) {
            // A new listener per bind captures this position, so a reused view reports the page it
            // now shows.
            holder.itemView.setOnClickListener(new PageItemClickListener(this, position));
            int ico = 0;
            int bg = 0;
            int i = bean.level;
            // Levels 0, 1 and 2 get their own background, icon and title; any other level leaves
            // ico and bg at 0 and the title untouched.
            if (i == 0) {
                bg = R.drawable.small_beginner_start;
                ico = R.drawable.icon_beginner;
                AppUtils.setTextOrEmpty(holder.titleView, this.activity.getString(R.string.lw_name_beginner));
            } else if (i == 1) {
                bg = R.drawable.small_advance_start;
                ico = R.drawable.icon_advance;
                AppUtils.setTextOrEmpty(holder.titleView, this.activity.getString(R.string.lw_name_advanced));
            } else if (i == 2) {
                bg = R.drawable.small_expert_start;
                ico = R.drawable.icon_expert;
                AppUtils.setTextOrEmpty(holder.titleView, this.activity.getString(R.string.lw_name_expert));
            }
            holder.levelIcon.setImageResource(ico);
            AppUtils.setTextOrEmpty(holder.percentView, bean.percentText);
            AppUtils.setTextOrEmpty(holder.detailView, bean.detailText);
            // percent is the truncated whole number from buildItems, for example 15 for 15.9%.
            holder.progressBar.setProgress(bean.percent);
            // The background loads through Glide with center crop; an exception there is printed
            // and the rest of the page still shows.
            try {
                Glide.with(activity).load(bg)
                        .centerCrop()
                        .into(holder.backgroundView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // 视图添加
        containerView.addView(holder.itemView);
        // Added to the container and tracked as active so destroyItem can move it back.
        this.activeViews.put(Integer.valueOf(holder.holderId), holder);
        return holder;
    }

    // 销毁
    @Override
    public void destroyItem(ViewGroup containerView, int position, Object obj) {
        // The container is cast to ViewPager, so this adapter needs one; the holder's view is
        // removed and the holder is kept for the next instantiateItem.
        PageViewHolder holder = (PageViewHolder) obj;
        this.activeViews.remove(Integer.valueOf(holder.holderId));
        ((ViewPager) containerView).removeView(holder.itemView);
        this.recycledViews.put(Integer.valueOf(holder.holderId), holder);
    }

    /**
     * Does nothing without an activity or counts. It first sums saved progress per level, then
     * builds one item per entry in counts.
     */
    private void buildItems(List<Integer> counts) {
        if (this.activity != null && counts != null) {
            try {
                // 构建map<level,可完成的动作数总数完成数>
                Map<Integer, ProgressStats> levelProgressMap = new HashMap<Integer, ProgressStats>();
                // 拿到当前锻炼组完成度
                HashMap<String, LevelProgress> curProgressHm = ThirtyDayUtils.loadExerciseProgress(activity);
                Iterator<String> iterator = curProgressHm.keySet().iterator();
                while (iterator.hasNext()) {
                    LevelProgress curLevelProgress = curProgressHm.get(iterator.next());
                    if (curLevelProgress != null) {
                        // Per level, totalPercent adds each day's progress and completedCount
                        // counts days at 100 or more; null entries are skipped.
                        ProgressStats progressStatus = levelProgressMap.get(curLevelProgress.level);
                        if (progressStatus == null) {
                            progressStatus = new ProgressStats();
                            levelProgressMap.put(curLevelProgress.level, progressStatus);
                        }
                        progressStatus.totalPercent = progressStatus.totalPercent + curLevelProgress.progress;
                        // 如果完成度100，则完成++
                        if (curLevelProgress.progress >= 100) {
                            progressStatus.completedCount++;
                        }
                    }
                }
                // Items are cleared only after saved progress has loaded; an exception after this
                // point is logged and leaves the items built so far.
                this.items.clear();
                // 遍历锻炼总数
                for (int levelIndex = 0; levelIndex < counts.size(); levelIndex++) {
                    // A level with no saved days gets zero totals, so it shows 0.0% with its full
                    // count remaining.
                    ProgressStats progressStats = levelProgressMap.get(levelIndex);
                    if (progressStats == null) {
                        progressStats = new ProgressStats();
                    }
                    int count = counts.get(levelIndex).intValue();
                    // 算出进度
                    double temp1 = (double) progressStats.totalPercent;
                    Double.isNaN(temp1);
                    double temp2 = temp1 * 100.0d;
                    double temp3 = (double) count;
                    Double.isNaN(temp3);
                    // Reduces to totalPercent divided by count: a 30-day level with four days at
                    // 100 and one at 50 sums to 450, giving 15.0.
                    double levelProgress = temp2 / (100.0d * temp3);
                    // Uses one decimal with English symbols so parseDouble can read the text back;
                    // DecimalFormat rounds half-even, so 15.96 prints as 16.0.
                    String mPercent = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH)).format(levelProgress).replace(",", ".");
                    // 剩余锻炼数目
                    int remaining = count - progressStats.completedCount;
                    String detail = remaining > 1 ? remaining + " " + activity.getString(R.string.workouts_remaining) :
                            remaining + " " + activity.getString(R.string.workout_remaining);
                    // The formatted text, parsed and truncated to an int, drives the progress bar;
                    // percentText adds a percent sign for display.
                    this.items.add(new WorkoutItem((int) Double.parseDouble(mPercent), mPercent + "%", detail, levelIndex));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(this.activity, "LWIndexActivity设置progress", e, false);
            }
        }
    }


    public static class WorkoutItem {
        /**
         * Set only by the seven-argument constructor; buildItems uses the four-argument one,
         * leaving these at their defaults.
         */
        public int extra;
        public String extraText;
        public double extraValue;
        public String detailText;
        public int level;
        public int percent;
        public String percentText;

        public WorkoutItem(int percent, String percentText, String detail, int level) {
            this.percent = percent;
            this.percentText = percentText;
            this.detailText = detail;
            this.level = level;
        }

        public WorkoutItem(int percent, String percentText, String detail, int level, int extra, String extraText, double extraValue) {
            this.percent = percent;
            this.percentText = percentText;
            this.detailText = detail;
            this.extra = extra;
            this.extraText = extraText;
            this.level = level;
            this.extraValue = extraValue;
        }
    }


    public static class ProgressStats {
        /**
         * Running totals for one level while buildItems scans saved progress.
         */
        public int totalPercent = 0;
        public int completedCount = 0;
    }


    //这个接口给了外部
    public interface OnPageClickListener {
        void onPageClick(int pos);
    }


    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            Log.i("myLog", "transformPage:" + position);
            // Pages more than one page width away are shrunk to 90 percent.
            if (position < -1.0f) { // [-Infinity,-1)
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
            } else if (position <= 1.0f) { // [-1,1]
                // Scale rises linearly from 0.9 at distance 1 to 1 at the centre: position 0.5
                // gives 0.95.
                float scaleFactor = 0.9f + ((1.0f - 0.9f) * (1.0f - Math.abs(position))); // (0.9,1]
                view.setScaleX(scaleFactor);
                // Pages on either side are nudged about 2 px toward the centre; at exactly 0 the
                // translation is left as it was.
                if (position > 0) {
                    view.setTranslationX(-2 * scaleFactor);
                } else if (position < 0) {
                    view.setTranslationX(2 * scaleFactor);
                }
                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
            }
        }
    }

    // new 一次，生成唯一id。给holder
    public class PageViewHolder {
        public View itemView;
        public TextView titleView;
        public TextView detailView;
        public TextView percentView;
        /**
         * Ids are unique within one adapter because the outer counter only increments.
         */
        public int holderId = WorkoutPagerAdapter.this.holderCounter++;
        public ImageView levelIcon;
        public ImageView backgroundView;
        public ProgressBar progressBar;

        PageViewHolder(ViewGroup containerView) {
            WorkoutPagerAdapter.this.activity.getLayoutInflater();
            // Inflated without attaching, because instantiateItem adds the view to the container
            // itself.
            this.itemView = LayoutInflater.from(activity).inflate(R.layout.fragment_workout_page, containerView, false);
            this.backgroundView = (ImageView) this.itemView.findViewById(R.id.bg_image);
            this.detailView = (TextView) this.itemView.findViewById(R.id.page_detail_text);
            this.titleView = (TextView) this.itemView.findViewById(R.id.page_title_text);
            this.percentView = (TextView) this.itemView.findViewById(R.id.workout_percent_num);
            this.progressBar = (ProgressBar) this.itemView.findViewById(R.id.progress_bar);
            this.levelIcon = (ImageView) this.itemView.findViewById(R.id.level_icon);
        }
    }
}
