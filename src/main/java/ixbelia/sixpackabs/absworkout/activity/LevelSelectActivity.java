/*
 * Level picker screen. initData fills a ListView with levels 0, 1 and 2 from LevelFactory, sets an
 * item click listener, and gives the bottom play button its own start listener. onCreate picks a
 * dark or light layout from FeatureFlags and records has_show_level_select in SettingsPrefs.
 * getLevelProgress sums the saved exercise progress for one level into a percentage and a
 * remaining-workout count for WorkoutPagerAdapter. The back key returns to the index activity that
 * AppUtils chooses.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.zaldadex.workout.commonutils.ui.StatusBarUtils;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.common.adapter.BaseListAdapter;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.LevelFactory;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.model.WorkoutRecord;
import ixbelia.sixpackabs.absworkout.views.WorkoutPagerAdapter;

public class LevelSelectActivity extends BaseActivity {

    /**
     * True when FeatureFlags.getDefaultValue returns 1; getLayoutId reads it.
     */
    boolean isDarkTheme;
    private ListView levelList;
    /**
     * Holds the three level records that initData creates, in level order 0 to 2.
     */
    private ArrayList<WorkoutRecord> levels = new ArrayList<>();
    private BaseListAdapter<WorkoutRecord> adapter;

    @Override
    public String getScreenName() {
        return "LevelSelectActivity";
    }

    @Override
    public void initViews() {
        levelList = findViewById(R.id.level_list);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Set before super.onCreate, because getLayoutId picks the layout from this flag.
        isDarkTheme = FeatureFlags.getDefaultValue(this) == 1;
        super.onCreate(bundle);
        SettingsPrefs.putBoolean3(this, "has_show_level_select", true);
    }

    @Override
    public int getLayoutId() {
        return isDarkTheme ? R.layout.activity_level_select_dark
                : R.layout.activity_level_select;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // In custom-toolbar mode the status bar becomes immersive and white, and is fitted against
        // the bottom play button.
        if (useCustomToolbar) {
            StatusBarUtils.enableImmersive(this);
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.lw_white));
            StatusBarUtils.fitStatusBar(findViewById(R.id.tv_bottom_play));
        }

        levels.add(LevelFactory.createLevel(this, 0));
        levels.add(LevelFactory.createLevel(this, 1));
        levels.add(LevelFactory.createLevel(this, 2));
        // The item layout also depends on useCustomToolbar, so both layouts must work with
        // LevelSelectAdapter.
        int itemRes = useCustomToolbar ? R.layout.item_select_workout_history : R.layout.item_select_workout;
        adapter = new LevelSelectAdapter(this, this, levels, itemRes);
        levelList.setAdapter(adapter);
        levelList.setOnItemClickListener(new LevelSelectItemClickListener(this));
        findViewById(R.id.tv_bottom_play).setOnClickListener(new LevelSelectStartClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens the index activity that AppUtils chooses and closes this screen; the key
            // event is still passed on to super.
            startActivity(new Intent(this, AppUtils
                    .getIndexActivityClass(this)));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }



    final WorkoutPagerAdapter.WorkoutItem getLevelProgress(int pos) {
        try {
            // Groups every saved LevelProgress by its level. For each level it adds progress into
            // totalPercent and counts entries at 100 or more as completed. Null entries are
            // skipped.
            HashMap<String, LevelProgress> psmap = ThirtyDayUtils.loadExerciseProgress(this);
            Map<Integer, WorkoutPagerAdapter.ProgressStats> levelPs = new HashMap<>();
            for (String key : psmap.keySet()) {
                LevelProgress ps = psmap.get(key);
                if (ps != null) {
                    WorkoutPagerAdapter.ProgressStats nps = levelPs.get(ps.level);
                    if (nps == null) {
                        nps = new WorkoutPagerAdapter.ProgressStats();
                        levelPs.put(ps.level, nps);
                    }
                    nps.totalPercent += ps.progress;
                    if (ps.progress >= 100) {
                        nps.completedCount++;
                    }
                }
            }

            // 获取当前进度
            WorkoutPagerAdapter.ProgressStats ps = levelPs.get(pos);
            // A level with no saved entries gets empty stats, which produce 0.0% and 30 remaining
            // workouts.
            if (ps == null) {
                ps = new WorkoutPagerAdapter.ProgressStats();
            }
            // 计算完成率
            double progress = ps.totalPercent * 100.0 / (30 * 100.0);
            // English symbols keep a dot as the decimal separator, so Double.parseDouble can read
            // the text back; 35.0 becomes 35 and the label "35.0%".
            DecimalFormat format = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
            String progressText = format.format(progress)
                    .replace(",", ".");
            // The count left is 30 minus the completed days; 10 completed gives 20. The plural
            // string is used for any count above 1.
            int exercisesCount = 30 - ps.completedCount;
            String exerciseText = exercisesCount > 1 ? this.getString(R.string.workouts)
                    : this.getString(R.string.workout);
            return new WorkoutPagerAdapter.WorkoutItem((int) Double.parseDouble(progressText), (progressText + "%"),
                    exerciseText, pos, exercisesCount, exerciseText, progress);

        } catch (Exception e) {
            // Any failure while loading or formatting is printed, and the method returns null, so
            // callers must handle null.
            e.printStackTrace();
        }
        return null;
    }


}
