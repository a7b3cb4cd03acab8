/*
 * Shows one training level: reads the level from its arguments, loads that level's day plans, and
 * fills a header plus a day list. initData starts the chain loadUnlockState, setupRecyclerView,
 * updateHeader, updateProgress, so unlock state and progress are read before each adapter is
 * built. An AlarmBase event reruns that chain on the main thread. Tapping a row or the header
 * opens LWActionIntroNewActivity for a day and finishes the host activity. Construction, onAttach
 * and onDetach hand off to an aspect through closures, with EventBus registration tied to attach
 * and detach.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.base.BaseFragment;
import com.cylalor.thirtydaylib.event.AlarmBase;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LevelUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.level.LevelAdapter;
import ixbelia.sixpackabs.absworkout.views.RecyclerViewFixCantClick;
import ixbelia.sixpackabs.absworkout.views.WorkoutPagerAdapter;
import ixbelia.sixpackabs.absworkout.R;

@com.talvatia.fragment.rigger.a.c_2
public class TrainingFragment extends BaseFragment implements LevelAdapter.OnItemClickListener {

    ImageView levelIv;
    TextView levelTv;
    TextView desTv;
    ProgressBar progressBar;
    TextView dayLeftTv;
    ImageView coverIv;
    RecyclerViewFixCantClick recyclerView;
    TextView startTv;
    LinearLayout pointerLy;

    /**
     * Join point descriptors filled by ajc$preClinit and read when the constructor, onAttach and
     * onDetach build their join points.
     */
    private static JoinPoint.StaticPart joinPointConstructor;
    private static JoinPoint.StaticPart joinPointAttach;
    private static JoinPoint.StaticPart joinPointDetach;

    static {
        // Runs at class load, before any constructor, because the constructor reads
        // joinPointConstructor.
        ajc$preClinit();
    }

    /**
     * Set from the "level" argument in initData. It picks the column of levelKeys and the branch
     * in updateHeader's switch.
     */
    int level;
    private LevelAdapter adapter;
    private ArrayList<WorkoutPlan> dayItems;
    /**
     * Re-read from LevelUtils on each loadUnlockState and handed to every new LevelAdapter.
     */
    private boolean isUnlocked;
    /**
     * Built by updateProgress. While it is null, updateHeader leaves the header untouched.
     */
    private WorkoutPagerAdapter.WorkoutItem progressInfo;
    /**
     * True only when FeatureFlags.getDefaultValue returns exactly 1. When false, initData gives
     * pointerLy an explicit 8dp height.
     */
    private boolean useCompactPointer;
    /**
     * Starts at -1 from resetState, so the first scrollToCurrentDay scrolls unless the current day
     * is also -1. Later calls for the same day are skipped.
     */
    private int lastScrollPosition;

    /**
     * Builds the constructor-execution join point and passes this fragment and that join point,
     * packed in objArr, to the aspect through TrainingInitClosure.
     */
    public TrainingFragment() {
        JoinPoint joinPoint = Factory.makeJP(joinPointConstructor, this, this);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] objArr = new Object[]{this, joinPoint};
        aspect.a(new TrainingInitClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    // Creates the join point descriptors for the woven constructor, onAttach and onDetach
    private static void ajc$preClinit() {
        Factory factory = new Factory("TrainingFragment.java", TrainingFragment.class);
        joinPointConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.fragment.TrainingFragment", "", "", ""), 72);
        joinPointAttach = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "ixbelia.sixpackabs.absworkout.fragment.TrainingFragment", "android.content.Context", "context", "", "void"), 79);
        joinPointDetach = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetach", "ixbelia.sixpackabs.absworkout.fragment.TrainingFragment", "", "", "", "void"), 85);
    }

    /**
     * Stores the level under "level", the key initData reads. A fragment created without arguments
     * makes initData return before loading anything.
     */
    public static TrainingFragment newInstance(int level) {
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        TrainingFragment f = new TrainingFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Negative indices are clamped to 0, but an index at or past dayItems.size() makes get throw,
     * so callers must pass an existing row.
     */
    private void startDayActivity(int dayIndex) {
        if (!isAdded()) {
            return;
        }

        if (dayIndex < 0) {
            dayIndex = 0;
        }
        WorkoutPlan item = dayItems.get(dayIndex);

        // Saves the chosen index as tag_day_pos, then launches the intro activity with that day's
        // groups and name.
        AppPrefs.putInt(getActivity(), "tag_day_pos", dayIndex);
        Intent intent = new Intent(getActivity(), LWActionIntroNewActivity.class);
        intent.putExtra(LWActionIntroNewActivity.listExtra, item.groups);
        intent.putExtra(LWActionIntroNewActivity.nameExtra, item.name);
        getActivity().startActivity(intent);
        // The host activity finishes right after starting the intro activity, so going back does
        // not return to it.
        getActivity().finish();
    }

    @Override
    public void initData() {

        if (!isAdded()) {
            return;
        }
        int defaultValue = FeatureFlags.getDefaultValue(getActivity());
        this.useCompactPointer = defaultValue == 1;
        Bundle arguments = getArguments();

        // Without arguments, level stays 0, dayItems stays the empty list from resetState, and no
        // list is built.
        if (arguments == null) {
            return;
        }

        level = arguments.getInt("level");
        // The row comes from ThirtyDayUtils.getDefaultValue and the column from level. Either
        // index out of range throws ArrayIndexOutOfBoundsException.
        String levelKey = ThirtyDayConfig.getInstance(getActivity().getApplicationContext()).levelKeys[
                ThirtyDayUtils.getDefaultValue(getActivity())][level];
        dayItems = ThirtyDayConfig.getInstance(getActivity().getApplicationContext()).loadLevelData(levelKey);
        // Must follow the dayItems load, because this chain builds the adapter from dayItems.
        loadUnlockState();
        if (!useCompactPointer) {
            // Converts 8dp to pixels for the current display density. Only the non-compact layout
            // gets this explicit height.
            int pointerHeight = ThirtyDayUtils.dpToPx(getActivity(), 8.0F);
            pointerLy.getLayoutParams().height = pointerHeight;
        }
    }

    private void scrollToCurrentDay() {

        if (!isAdded()) {
            return;
        }

        if (adapter == null) {
            return;
        }

        // Uses the adapter's current day as the list position to compare with and scroll to.
        int targetDay = adapter.getCurrentDay();
        if (lastScrollPosition == targetDay) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Puts the row before the current day at the top. For example, targetDay 5 scrolls
        // position 4 to offset 0, and targetDay 0 gives -1, which is clamped to 0.
        int scrollPosition = targetDay - 1;
        lm.scrollToPositionWithOffset(scrollPosition < 0 ? 0 : scrollPosition, 0);
        // Recorded only after a real scroll. The early returns above leave it unchanged, so a
        // later call can retry.
        lastScrollPosition = targetDay;
    }

    @Override
    public void initViews() {
    }

    /**
     * Passes the adapter's current day straight to startDayActivity as a list index. It does
     * nothing until setupRecyclerView has created the adapter.
     */
    final void startCurrentDay() {

        if (!isAdded()) {
            return;
        }

        if (adapter == null) {
            return;
        }
        int targetDay = adapter.getCurrentDay();
        startDayActivity(targetDay);
    }

    private void loadUnlockState() {

        if (!isAdded()) {
            return;
        }

        // Read again on each call, so an AlarmBase event can change the unlock state and rebuild
        // the list with the new value.
        isUnlocked = LevelUtils.isUnlocked(getActivity(), level);
        setupRecyclerView();
    }

    private void updateHeader() {

        if (!isAdded()) {
            return;
        }
        // Recomputes progressInfo first. If that has never succeeded, progressInfo is still null
        // and the header is left as it was.
        updateProgress();
        if (progressInfo == null) {
            return;
        }
        // Only levels 0, 1 and 2 have an icon, texts and cover. Any other level leaves those four
        // views unchanged.
        switch (level) {
            case 0:
                levelIv.setImageResource(R.drawable.icon_level1);
                levelTv.setText(getString(R.string.beginner_plan));
                desTv.setText(getString(R.string.beginner));
                coverIv.setImageResource(R.drawable.image_level_card_01);
                break;
            case 1:
                levelIv.setImageResource(R.drawable.icon_level2);
                levelTv.setText(getString(R.string.intermediate_plan));
                desTv.setText(getString(R.string.intermediate));
                coverIv.setImageResource(R.drawable.image_level_card_02);
                break;
            case 2:
                levelIv.setImageResource(R.drawable.icon_level3);
                levelTv.setText(getString(R.string.advanced_plan));
                desTv.setText(getString(R.string.advanced));
                coverIv.setImageResource(R.drawable.image_level_card_03);
                break;
        }
        // Uses the integer percent that updateProgress truncated from the formatted value.
        progressBar.setProgress(progressInfo.percent);

        // For a locked level with the flag on, shows the start text and hides the bar.
        // String.replace wraps every "30" in the plan text in a coloured font tag that
        // Html.fromHtml renders.
        if (!isUnlocked && FeatureFlags.isDefaultOn(getActivity())) {
            startTv.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            String desStr = getString(R.string.thirty_days_plan);
            desStr = desStr.replace("30", "<font color='#0A2AAC'>30</font>");
            dayLeftTv.setText(Html.fromHtml(desStr));
        } else {
            startTv.setVisibility(View.GONE);
            int extra = progressInfo.extra;
            String desStr;
            // The plural string is used only when more than one day remains; 1, 0 or a negative
            // count use the singular. Both put the count into %s inside a font tag.
            if (extra > 1) {
                desStr = getString(R.string.xx_days_left);
                desStr = desStr.replace("%s", "<font color='#0A2AAC'>" + extra + "</font>");
            } else {
                desStr = getString(R.string.xx_day_left);
                desStr = desStr.replace("%s", "<font color='#0A2AAC'>" + extra + "</font>");
            }
            dayLeftTv.setText(Html.fromHtml(desStr));
        }

        // Sets the listener again on every header update, replacing the previous one.
        startTv.setOnClickListener(new TrainingClickListener(this));
    }

    // Field initialisation, run inside the woven constructor
    static final void resetState(final TrainingFragment outerObj, final JoinPoint joinPoint) {
        // dayItems starts as an empty list rather than null, so it is non-null even when initData
        // returns early.
        outerObj.dayItems = new ArrayList<>();
        outerObj.lastScrollPosition = -1;
    }

    @Override
    public void onAttach(Context context) {
        // Builds the onAttach join point with the context argument. It then hands this fragment,
        // the context and the join point to the aspect through TrainingContextClosure.
        JoinPoint joinPoint = Factory.makeJP(joinPointAttach, this, this, context);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] objArr = new Object[]{this, context, joinPoint};
        aspect.b(new TrainingContextClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    private void superOnAttach(Context context) {
        // Lets the static registerAndAttach reach the base onAttach, which a static method cannot
        // call through super.
        super.onAttach(context);
    }

    static final void registerAndAttach(TrainingFragment fragmentRef, Context context, JoinPoint joinPoint) {
        // Registers before the base onAttach, so AlarmBase events can reach onEventMainThread from
        // attach until unregisterAndDetach.
        EventBus.getDefault().register(fragmentRef);
        fragmentRef.superOnAttach(context);
    }

    @Override
    public void onDetach() {
        // Same hand-off as onAttach, here for onDetach, using TrainingBindClosure with no context
        // argument.
        JoinPoint joinPoint = Factory.makeJP(joinPointDetach, this, this);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] objArr = new Object[]{this, joinPoint};
        aspect.f(new TrainingBindClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    private void superOnDetach() {
        super.onDetach();
    }

    static final void unregisterAndDetach(TrainingFragment fragmentRef, JoinPoint joinPoint) {
        // Unregisters before the base onDetach, pairing with the registration in
        // registerAndAttach.
        EventBus.getDefault().unregister(fragmentRef);
        fragmentRef.superOnDetach();
    }

    /**
     * Delivered on the main thread, so the view updates inside loadUnlockState are allowed. Any
     * exception they throw is printed instead of reaching EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmBase alarmBase) {
        try {
            loadUnlockState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerView() {
        if (!isAdded()) {
            return;
        }
        updateHeader();
        // Each call builds a fresh adapter from the current level, unlock state and dayItems, plus
        // an empty second list.
        adapter = new LevelAdapter(getActivity(), level, isUnlocked, this, dayItems, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Vertical divider drawn with the list_divider drawable.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable shape = getResources().getDrawable(R.drawable.list_divider);
        divider.setDrawable(shape);
        recyclerView.addItemDecoration(divider);

        // Runs after setAdapter so the layout manager has rows to position.
        scrollToCurrentDay();
    }

    private void updateProgress() {

        if (!isAdded()) {
            return;
        }
        try {
            // Sum up the day progress of every level
            Map<Object, WorkoutPagerAdapter.ProgressStats> stats = new HashMap<>();
            // Each entry is filed under its own progress.level. It adds its progress to that
            // level's totalPercent and counts as completed at 100 or more.
            HashMap<String, LevelProgress> progressMap = ThirtyDayUtils.loadExerciseProgress(getActivity());
            for (String key : progressMap.keySet()) {
                LevelProgress progress = progressMap.get(key);
                if (progress == null) {
                    continue;
                }
                WorkoutPagerAdapter.ProgressStats stat = stats.get(progress.level);
                if (stat == null) {
                    stat = new WorkoutPagerAdapter.ProgressStats();
                    stats.put(progress.level, stat);
                }
                stat.totalPercent += progress.progress;
                if (progress.progress >= 100) {
                    stat.completedCount++;
                }
            }

            // A level with no entries gets a fresh ProgressStats instead of null.
            WorkoutPagerAdapter.ProgressStats stat = stats.get(level);
            if (stat == null) {
                stat = new WorkoutPagerAdapter.ProgressStats();
            }
            // Averages over a fixed 30. For example, a totalPercent of 1500 gives 1500 × 100 /
            // 3000 = 50.0.
            double percent = stat.totalPercent * 100.0 / (30 * 100.0);
            try {
                // English symbols make the separator '.', so Double.parseDouble can read the text
                // back. For example, 33.333 formats as "33.3" and the int cast gives 33.
                DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
                String decimal = df.format(percent).replace(",", ".");
                // 30 minus the completed count. For example, completedCount 29 gives 1, which
                // selects the singular td_day_left string.
                int dayLeft = 30 - stat.completedCount;
                String dayLeftText;
                if (dayLeft > 1) {
                    dayLeftText = getString(R.string.td_days_left);
                } else {
                    dayLeftText = getString(R.string.td_day_left);
                }
                // Replaced only on success. On any exception the previous progressInfo, possibly
                // null, is kept.
                progressInfo = new WorkoutPagerAdapter.WorkoutItem((int) Double.parseDouble(decimal), decimal + "%",
                        dayLeftText, level, dayLeft, dayLeftText, percent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the ly_header view by TrainingFragment_ViewBinding.
     */
    public void clickHeader() {

        if (!isAdded()) {
            return;
        }

        startCurrentDay();
    }

    @Override
    public void onItemClick(int position) {

        if (!isAdded()) {
            return;
        }

        // Logs the level position and the tapped row, joined by "-", under a fixed event name
        // before opening that day.
        AnalyticsHub.logEvent(getActivity(), "选择难度", AppUtils.getLevelPos(getActivity()) + "-" + position);
        startDayActivity(position);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_training;
    }
}
