/*
 * Runs one day's workout as a sequence of screens: a ready countdown, the exercise itself and a
 * rest period, each a fragment swapped into a single container. The action list arrives as a
 * serialized intent extra. The nested ExerciseState keeps that list with the current index, tip
 * texts, per-action settings and a bitmap cache, exposed through the public exerciseState field.
 * Fragments report each finished screen through onStepAction, which picks the next screen or ends
 * the workout, and finish saves a workout record before closing. Lifecycle callbacks hold a screen
 * wake lock while visible and forward pause and resume to the current fragment, and alarm events
 * from the EventBus can quit or snooze the session.
 */
package com.cylalor.thirtydaylib.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.zj.lib.guidetips.GuideTipInfo;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.ads.NativeAdManager;
import com.cylalor.thirtydaylib.ads.ResultInterstitialManager;
import com.cylalor.thirtydaylib.ads.RewardedVideoManager;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.event.AlarmEvent;
import com.cylalor.thirtydaylib.fragment.ActionFragment;
import com.cylalor.thirtydaylib.fragment.BaseActionFragment;
import com.cylalor.thirtydaylib.fragment.ExerciseInfoFragment;
import com.cylalor.thirtydaylib.fragment.ReadyFragment;
import com.cylalor.thirtydaylib.fragment.RestFragment;
import com.cylalor.thirtydaylib.model.ExerciseEntry;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.model.TrainingSettings;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.EventLogger;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.GuideTipsHelper;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.LevelUtils;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.cylalor.thirtydaylib.views.ExerciseExitDialog;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.zaldadex.workout.commonutils.ui.StatusBarUtils;
import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LWDoActionActivity extends BaseActivity implements BaseActionFragment.ActionListener, Serializable {
    /**
     * Intent extra key for the serialized ArrayList of RangePair items read in initExerciseData.
     */
    public static String extraListKey = "list";

    /**
     * Intent extra key for a boolean; when true, finishing the workout or exiting only closes this
     * screen instead of opening the result or main activity.
     */
    public static String extraIsDebugKey = "isDebug";

    private FrameLayout fragmentContainer;

    /**
     * Selects the screen that showCurrentFragment restores: 2 for ready, 1 for rest, 0 for action,
     * and any other value shows the action screen without seeking.
     */
    private int stage = 0;

    /**
     * Set by reportExit and the snooze event just before onBackPressed, so that call goes straight
     * to finishToHome instead of asking the user.
     */
    private boolean isExiting = false;

    /**
     * Set in onPause so that onResume calls onActionResume only after a real pause, not on the
     * first resume.
     */
    private boolean isPaused = false;

    /**
     * Screen-bright wake lock built in onCreate, acquired in each onResume and released in each
     * onPause.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Shared session state; created in onCreate before the base class setup runs.
     */
    public ExerciseState exerciseState;

    /**
     * Value handed to the fragment by showCurrentFragment: the countdown point for the ready
     * screen, extra rest for the rest screen, or the seek position for the action screen.
     */
    public int currentStep;

    /**
     * Screen now shown; the activity forwards pause, resume and onActionReady calls to it.
     */
    private BaseActionFragment currentFragment;


    /**
     * Replaced by a new instance when onStepAction ends an item with isFromReady false, so the
     * next item starts on a fresh fragment.
     */
    private ActionFragment actionFragment;

    private ReadyFragment readyFragment;

    private RestFragment restFragment;

    private ExerciseInfoFragment infoFragment;

    /**
     * Created with the activity on the main thread, so posted runnables run on the main loop.
     */
    private Handler handler = new Handler();

    private int counter = 0;

    /**
     * Read from the intent in initExerciseData.
     */
    private boolean debugMode = false;

    @Override
    public String getScreenName() {
        return "LWDoActionActivity";
    }

    @Override
    public int getLayoutId() {
        return R.layout.td_activity_lw_doaction;
    }

    @Override
    public void finish() {
        saveExerciseRecord();
        super.finish();
    }

    @Override
    public void initData() {
        // The toolbar style picks the light status bar colour here and again in onStepAction
        // whenever the action screen appears.
        useCustomToolbar = FeatureFlags.isNewStyleEnabled(this);
        GuideTipsHelper.init(this);

        // Clears any pending notifications; a failure is only logged so setup carries on.
        try {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppSettings.getInstance().isNotificationEnabled = false;
        if (useCustomToolbar) {
            StatusBarUtils.setStatusBarColor(this, 0xffffffff);
        } else {
            StatusBarUtils.setStatusBarColor(this, 0xfff0f3f4);
        }
        StatusBarUtils.setLightStatusBar(true, this);

        // Loads the action list, start index, tips and per-action settings before any screen is
        // created.
        exerciseState.initExerciseData();

        actionFragment = new ActionFragment();
        actionFragment.setListener(this);

        restFragment = new RestFragment();
        restFragment.setListener(this);

        readyFragment = new ReadyFragment();
        readyFragment.setListener(this);

        infoFragment = new ExerciseInfoFragment();
        // The session always opens on the ready screen.
        currentFragment = readyFragment;
        switchFragment(currentFragment, "RestFragment");

        NativeAdManager.getInstance().loadAd(this);

        // Resets the per-session extra-rest counter and the flag that marks whether rest was
        // already extended for the current exercise; onStepAction clears that flag again on each
        // new screen.
        AppPrefs.putInt(this, "cache_add_rest_time_count", 0);
        AppPrefs.putBoolean(this, "has_add_rest_time_curr_exercise", false);

        // The runnable runs on a later pass of the main loop, after initData has returned.
        handler.post(new LWDoActionRunnable(this));

        LevelUtils.recordStart(this, ThirtyDayUtils.getLevelPos(this));
    }


    /**
     * Re-shows the screen chosen by stage, giving currentStep to the fragment before the
     * transaction so it continues from that point.
     */
    public void showCurrentFragment() {
        switch (stage) {
            case 2:
                currentFragment = readyFragment;
                readyFragment.resumeCountdown(currentStep);
                switchFragment(currentFragment, "ReadyFragment");
                break;
            case 1:
                currentFragment = restFragment;
                restFragment.addRestTime(currentStep);
                switchFragment(currentFragment, "RestFragment");
                break;
            case 0:
                currentFragment = actionFragment;
                actionFragment.seekTo(currentStep);
                switchFragment(currentFragment, "ActionFragment");
                break;
            default:
                currentFragment = actionFragment;
                switchFragment(currentFragment, "ActionFragment");
                break;
        }
    }

    /**
     * Per-session data. As an inner class it reaches the activity's intent and context, and
     * several methods go through the outer exerciseState field rather than this, so they expect
     * this instance to be the one stored there.
     */
    public class ExerciseState implements Serializable {
        /**
         * Decoded frames keyed by asset path; filled by getActionBitmap and recycled by
         * clearBitmapCache from onDestroy.
         */
        private HashMap<String, Bitmap> bitmapCache = new HashMap<>();

        /**
         * TrainingSettings per action id, loaded from the config at the end of initExerciseData
         * and read by getActionInfo.
         */
        public HashMap<Integer, TrainingSettings> detailMap = new HashMap<>();
        public TrainingSettings currentDetail;

        /**
         * Spoken texts and visual tips for the current action, rebuilt by refreshGuideTips from
         * guideTipMap.
         */
        public ArrayList<String> speechTexts = new ArrayList<>();
        public ArrayList<GuideTipInfo> guideTips = new ArrayList<>();

        /**
         * The day's actions; first is the action id, and second is summed as the exercise count in
         * saveExerciseRecord and passed to the exit screen.
         */
        public ArrayList<RangePair> actionItems = new ArrayList<>();
        public RangePair currentItem;
        /**
         * tipText holds a visual tip and nameText a spoken line; prepareNextTip resets both to
         * empty before choosing.
         */
        public String tipText = "";
        public String nameText = "";
        /**
         * Position in actionItems, set from saved progress in initExerciseData; onStepAction
         * treats a value equal to the list size as the end of the workout.
         */
        public int index;
        public ThirtyDayConfig config;

        public Map<Integer, List<GuideTipInfo>> guideTipMap = new HashMap<>();
        /**
         * Visual tips already shown, keyed by tip id, so a tip is picked at most once per session.
         */
        public HashMap<Integer, GuideTipInfo> usedTips = new HashMap<>();
        /**
         * True when the session started from saved progress; while true, isAtStart holds for every
         * item and no visual tip is chosen.
         */
        public boolean isResumed = false;

        /**
         * Seconds added to the stored exercise time when the record is saved; saveExerciseRecord
         * multiplies them by 1000 to match the millisecond total.
         */
        public long savedSeconds = 0L;

        /**
         * Looks up the name by the current action id; getCurrentActionItem falls back to a default
         * RangePair when no item can be chosen.
         */
        public String getActionName(Context context) {
            RangePair item = getCurrentActionItem();
            int actionId = item.first;
            String actionName = ThirtyDayUtils.getLevelName(context, actionId);
            return actionName;
        }


        /**
         * Reads currentItem directly rather than through getActionItem, so it returns null until
         * an item has been selected.
         */
        public ExerciseList getCurrentDetail() {
            RangePair item = currentItem;
            if (item == null) {
                return null;
            }
            int id = item.first;
            ExerciseList detail = getDetailForIndex(id);
            return detail;
        }

        public ExerciseList getDetailForIndex(int id) {
            return WorkoutResources.getImageUris(LWDoActionActivity.this, id);
        }

        public TrainingSettings getCurrentExerciseInfo() {
            return getActionInfo(false);
        }

        public RangePair getCurrentActionItem() {
            return getActionItem(false);
        }

        /**
         * Caches the item at index. With needUpdate false it keeps returning the cached item even
         * after index moves, so callers pass true (as refreshTips does) after advancing. An index
         * past the end leaves the previous item, or a default RangePair if there was none.
         */
        public RangePair getActionItem(boolean needUpdate) {
            try {
                if (currentItem == null || needUpdate) {
                    if (actionItems != null && index < actionItems.size()) {
                        currentItem = actionItems.get(index);
                    }
                    if (currentItem == null) {
                        currentItem = new RangePair();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return currentItem;
        }

        /**
         * Same caching as getActionItem, keyed by the current action id; a missing entry yields a
         * new default TrainingSettings, so this never returns null.
         */
        public TrainingSettings getActionInfo(boolean needRefresh) {
            if (detailMap != null) {
                if (currentDetail == null || needRefresh) {
                    currentDetail = detailMap.get(getCurrentActionItem().first);
                }
            }
            if (currentDetail == null) {
                currentDetail = new TrainingSettings();
            }
            return currentDetail;
        }

        /**
         * Decodes each frame once per path and reuses it, decoding again only when the cached
         * bitmap was recycled. Returns null when no item is selected or the step has no entry.
         * Shares the instance lock with clearBitmapCache, so a frame is not recycled while being
         * fetched.
         */
        public synchronized Bitmap getActionBitmap(Context context, int mStep) {
            ExerciseList detail = getCurrentDetail();
            if (detail != null) {
                ExerciseEntry entry = detail.getItem(mStep);
                if (entry != null) {
                    String path = entry.getName();
                    Bitmap bitmap = bitmapCache.get(path);
                    if (bitmap == null || bitmap.isRecycled()) {
                        bitmap = ThirtyDayUtils.decodeAssetBitmap(context, path);
                        bitmapCache.put(path, bitmap);
                    }
                    return bitmap;
                }
            }
            return null;
        }

        /**
         * Recycles every cached frame before emptying the map; any exception is only logged.
         */
        private synchronized void clearBitmapCache() {
            try {
                for (String path : bitmapCache.keySet()) {
                    Bitmap bitmap = bitmapCache.get(path);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                bitmapCache.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Action count kept in preferences; onCreate zeroes it only for a fresh start, and each
         * finished item adds one.
         */
        public int getRoundCount(Context context) {
            return AppPrefs.getActionCount(context);
        }

        /**
         * Stored exercise time; like the count, it is zeroed by onCreate only when there is no
         * saved instance state.
         */
        public long getTimeStamp(Context context) {
            return AppPrefs.getExerciseTime(context);
        }


        public void initExerciseData() {
            config = ThirtyDayConfig.getInstance(LWDoActionActivity.this);

            if (config.hasGuideTips()) {
                exerciseState.guideTipMap = GuideTipsManager.getInstance(LWDoActionActivity.this).getAllTips();
            }

            // 初始化该关卡的动作
            exerciseState.actionItems = (ArrayList<RangePair>) getIntent()
                    .getSerializableExtra(extraListKey);
            // A missing list extra becomes an empty list, so later code can iterate without a null
            // check.
            debugMode = getIntent().getBooleanExtra(extraIsDebugKey, false);
            if (exerciseState.actionItems == null) {
                exerciseState.actionItems = new ArrayList<>();
            }

            // 根据历史动作记录，判断此次应该从第几个动作开始
            LevelProgress progress = (LevelProgress) ThirtyDayUtils.loadExerciseProgress(LWDoActionActivity.this)
                    .get(ThirtyDayUtils.getLevelPos(LWDoActionActivity.this) + "-"
                            + ThirtyDayUtils.getDayPos(LWDoActionActivity.this));
            // Saved progress is looked up under "level-day", for example "2-5". Below 100 percent
            // the session resumes partway: 10 items at 35 percent gives rint(3.5) = 4, starting at
            // the fifth item. At 99 percent, rint(9.9) = 10, which the clamp pulls back to 9. No
            // record, or 100 percent or more, starts at 0.
            int startIdx = 0;
            if (progress != null && progress.progress < 100) {
                int index = (int) Math.rint(
                        (double) exerciseState.actionItems.size() * (double) progress.progress / 100.0);
                if (index > exerciseState.actionItems.size() - 1) {
                    index = exerciseState.actionItems.size() - 1;
                }

                startIdx = index;
                exerciseState.index = startIdx;
                exerciseState.isResumed = true;
            } else {
                exerciseState.index = startIdx;
                exerciseState.isResumed = false;
            }

            // Chooses tips for the first item; no visual tip is picked here because index is 0 or
            // isResumed is true, so isAtStart holds.
            exerciseState.prepareNextTip();

            ThirtyDayConfig.getInstance(LWDoActionActivity.this).localeChanged = false;
            exerciseState.detailMap = ThirtyDayConfig.getInstance(getApplicationContext()).loadTips();
        }


        /**
         * Splits the current action's tips: visual tips go to guideTips, the rest give their text
         * to speechTexts. If guideTipMap has no entry for the action, the loop throws, the
         * exception is only logged and both lists stay empty.
         */
        private void refreshGuideTips() {
            try {
                speechTexts.clear();
                guideTips.clear();
                RangePair mItem = getCurrentActionItem();
                if (ThirtyDayConfig.getInstance(LWDoActionActivity.this).hasGuideTips()) {
                    List<GuideTipInfo> tips = guideTipMap.get(mItem.first);
                    for (GuideTipInfo info : tips) {
                        if (GuideTipInfo.isVisualTip(info.getId())) {
                            guideTips.add(info);
                        } else {
                            speechTexts.add(info.getText());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the start, takes one random visual tip and keeps it only if its id was never used;
         * a repeat leaves tipText empty instead of drawing again. A spoken line is chosen whenever
         * any exist.
         */
        private void prepareNextTip() {
            refreshGuideTips();
            tipText = "";
            nameText = "";
            if (!isAtStart()) {
                if (guideTips.size() > 0) {
                    GuideTipInfo tip = guideTips.get(ThirtyDayUtils.randomInt(guideTips.size()));
                    if (tip != null) {
                        boolean isDuplicated = usedTips.get(tip.getId()) != null;
                        if (!isDuplicated) {
                            tipText = tip.getText();
                            usedTips.put(tip.getId(), tip);
                        }
                    }
                }
            }
            if (speechTexts.size() > 0) {
                nameText = nextTipText();
            }
        }

        /**
         * Cycles through the spoken texts for each index: the first visit picks a random start,
         * and later visits take the next text and wrap to 0. For example, with 3 texts and a
         * stored 2, tipId becomes 3 and wraps to 0. The choice is kept in config.actionIdMap; any
         * failure returns an empty string.
         */
        public String nextTipText() {
            try {
                int tipId = 0;
                if (config.actionIdMap.containsKey(index)) {
                    tipId = config.actionIdMap.get(index) + 1;
                    if (tipId >= speechTexts.size()) {
                        tipId = 0;
                    }
                } else {
                    tipId = ThirtyDayUtils.randomInt(speechTexts.size());
                }
                config.actionIdMap.put(index, tipId);
                return speechTexts.get(tipId).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * True for the first item, and for every item of a session resumed from saved progress.
         */
        public boolean isAtStart() {
            return exerciseState.index == 0 || isResumed;
        }

        /**
         * The current action counts in seconds when its GuideTipItem unit is "s"; an action with
         * no entry counts as repetitions.
         */
        public boolean isSecondsBased() {
            GuideTipItem item = GuideTipsManager.getInstance(LWDoActionActivity.this).exerciseTips.get(getCurrentActionItem().first);
            return item != null && TextUtils.equals("s", item.unit);
        }

        /**
         * Refreshes the item first because getActionInfo looks up settings by the current item's
         * id.
         */
        public void refreshTips(Context context) {
            getActionItem(true);
            getActionInfo(true);
        }

        public boolean isReadyTipEnabled() {
            return AppPrefs.isSoundOn(LWDoActionActivity.this);
        }

        /**
         * Coach tips default to on when the preference was never set.
         */
        public boolean isCoachTipOn() {
            return AppPrefs.getBoolean(LWDoActionActivity.this, "enable_coach_tip", true);
        }
    }

    /**
     * isExiting is set before onBackPressed so that call skips the prompt and goes to
     * finishToHome; the analytics events afterwards record the level, day and the index reached.
     */
    private void reportExit() {
        isExiting = true;
        onBackPressed();

        int levelId = ThirtyDayUtils.getLevelPos(this);
        int dayId = ThirtyDayUtils.getDayPos(this);
        AnalyticsHub.logEvent(this, "ExerciseAnalytics", "OutFlow-" + levelId + "-" + dayId);
        AnalyticsHub.logExerciseQuit(this, ThirtyDayUtils.getDefaultValue(this) + "-" + levelId + "-" + dayId + "-" + exerciseState.index);
        com.obrobex.firebase_analytics.EventLogger.logExerciseJumpOut(this, AnalyticsLabels.getWorkoutLabel(this, levelId, dayId), exerciseState.index);
        EventLogger.logEvent(this, "def_exe_quit", EventLogger.getFlagValue(this));
    }


    /**
     * Checked by onBackPressed before it reads currentItem for the exit screen; the two getters
     * fall back to default objects when nothing matches.
     */
    protected boolean hasExerciseData() {
        return exerciseState != null && exerciseState.actionItems != null && exerciseState.getCurrentActionItem() != null && exerciseState.getCurrentExerciseInfo() != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 tells the current fragment it may continue, and a result of 100 also shows a
        // rewarded video. Request 200 is the exit screen started from onBackPressed, where a
        // result of 300 ends the session through reportExit.
        if (requestCode == 100) {
            if (currentFragment != null) {
                currentFragment.onActionReady();
                if (resultCode == 100) {
                    RewardedVideoManager.getInstance().showAd(this, new LWDoActionCallback(this));
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == 300) {
                reportExit();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存训练记录
     */
    private void saveExerciseRecord() {
        // Runs from finish, so every way of leaving writes a record as long as the state and list
        // exist.
        if (exerciseState != null) {
            if (exerciseState.actionItems != null) {
                // The record is dated at the start of today, while finishAt holds the current
                // time.
                final long startTime = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
                final long finishAt = DayTimeUtils.getCurrentTime();
                final int rounds = exerciseState.getRoundCount(this);
                int mCount = 0;

                // savedSeconds is turned into milliseconds and added to the stored time; for
                // example, 120000 stored plus 30 seconds gives 150000. The sum goes into the
                // record and into the running total time.
                long timeSpent = exerciseState.savedSeconds * 1000L;
                long calories = exerciseState.getTimeStamp(this) + timeSpent;

                // The count sums second over the whole list, while index stores how far the
                // session got.
                for (RangePair item : exerciseState.actionItems) {
                    mCount += item.second;
                }
                TdWorkout r = new TdWorkout(startTime, finishAt, calories, ThirtyDayUtils.getDefaultValue(this),
                        ThirtyDayUtils.getLevelPos(this), ThirtyDayUtils.getDayPos(this),
                        exerciseState.index, rounds, "" + mCount);

                WorkoutDbUtils.insertWorkout(this, r);

                //设置锻炼的时间和次数
                AppPrefs.addTotalTimes(LWDoActionActivity.this, calories);
                AppPrefs.incrementTotalWorkouts(LWDoActionActivity.this);
                AppPrefs.addTotalExerciseCount(LWDoActionActivity.this, mCount);

            }
        }
    }


    @Override
    public void onStepChanged(int action) {
        // Any step reported this way is treated as coming from the ready screen, so ending an item
        // leads to rest.
        onStepAction(action, true);
    }

    @Override
    public void onStepAction(int action, boolean isFromReady) {
        switch (action) {
            case 0:
                if (useCustomToolbar) {
                    StatusBarUtils.setStatusBarColor(this, 0xffffffff);
                } else {
                    StatusBarUtils.setStatusBarColor(this, 0xfff0f3f4);
                }
                StatusBarUtils.setLightStatusBar(true, this);
                AppPrefs.putBoolean(this, "has_add_rest_time_curr_exercise", false);
                currentFragment = actionFragment;
                switchFragment(currentFragment, "ActionFragment");
                break;
            case 1:
                // Each finished item adds one to the stored count, which saveExerciseRecord writes
                // as rounds.
                AppPrefs.addActionCount(this, 1);
                // 结束一个动作
                if (exerciseState.index == exerciseState.actionItems.size()) {
                    // index equal to the list size means every item is done; finish saves the
                    // record before the result screen opens, and in debug mode the session only
                    // closes.
                    EventLogger.logEvent(this, "def_exe_finishall", EventLogger.getFlagValue(this));
                    // 训练全部结束
                    finish();
                    if (!debugMode) {
                        Intent intent = new Intent(this,
                                ThirtyDayConfig.getInstance(this).exerciseClass);
                        startActivity(intent);
                    }
                } else {
                    // 进行下个动作或休息
                    EventLogger.logEvent(this, "def_exe_finishone", EventLogger.getFlagValue(this));
                    // Tips are rebuilt before the next screen appears.
                    exerciseState.prepareNextTip();
                    // A step back starts the item straight away on a fresh ActionFragment; the
                    // old one loses its listener first so it can no longer report steps. A step
                    // forward, or a call through onStepChanged, goes to the rest screen instead.
                    if (!isFromReady) {
                        if (useCustomToolbar) {
                            StatusBarUtils.setStatusBarColor(this, 0xffffffff);
                        } else {
                            StatusBarUtils.setStatusBarColor(this, 0xfff0f3f4);
                        }
                        StatusBarUtils.setLightStatusBar(true, this);
                        AppPrefs.putBoolean(this, "has_add_rest_time_curr_exercise", false);
                        actionFragment.setListener(null);
                        actionFragment = new ActionFragment();
                        actionFragment.setListener(this);

                        currentFragment = actionFragment;
                        switchFragment(currentFragment, "ActionFragment");
                    } else {
                        // The rest screen uses a dark status bar with light icons; the action and
                        // ready screens use a light bar.
                        if (useCustomToolbar) {
                            StatusBarUtils.setStatusBarColor(this, 0xff4160dc);
                        } else {
                            StatusBarUtils.setStatusBarColor(this, 0xff2a2e37);
                        }
                        StatusBarUtils.setLightStatusBar(false, this);

                        currentFragment = restFragment;
                        switchFragment(currentFragment, "RestFragment");

                    }

                }

                // Preloads a native ad at every third index, for example 2, 5 and 8.
                if (exerciseState.index % 3 == 2) {
                    NativeAdManager.getInstance().preloadAd(this);
                }

                break;
            case 2:
                AppPrefs.putBoolean(this, "has_add_rest_time_curr_exercise", false);
                currentFragment = restFragment;
                switchFragment(currentFragment, "RestFragment");
                break;
        }
    }

    /**
     * Replaces whatever the container holds. commitAllowingStateLoss lets a switch go through even
     * after state was saved, for example when a step ends while paused, but such a change may not
     * be restored. Errors are only logged.
     */
    public void switchFragment(Fragment fragment, String tag) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.ly_fragment, fragment, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initViews() {
        fragmentContainer = (FrameLayout) findViewById(R.id.ly_fragment);
    }

    @Override
    public void initListeners() {
    }


    @Override
    public void onBackPressed() {
        // Normally asks before leaving: the new-style exit screen with request 200 when its flags
        // allow it and data exists, otherwise the exit dialog. Any throwable is logged, so
        // pressing back cannot crash the session.
        if (!isExiting) {
            try {
                if (useCustomToolbar && FeatureFlags.isPremiumPromptEnabled(this) && hasExerciseData()) {
                    ExitActivity.start(LWDoActionActivity.this, 200, exerciseState.index,
                            exerciseState.currentItem.first, exerciseState.currentItem.second, exerciseState.isSecondsBased() ? "s" : "");
                } else {
                    ExerciseExitDialog dialog = new ExerciseExitDialog();
                    dialog.show(getSupportFragmentManager(), "DialogExit");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            //直接退出 不弹出退出对话框
            finishToHome();
        }
    }

    /**
     * Opens the main screen with a slide-back animation, then finishes, which saves the record;
     * the exit ad, when enabled, is shown afterwards. Debug sessions only finish.
     */
    public void finishToHome() {
        if (debugMode) {
            finish();
        } else {
            Intent intent = new Intent(this, ThirtyDayConfig.getInstance(this).mainClass);
            startActivity(intent);
            overridePendingTransition(R.anim.td_slide_in_left, R.anim.td_slide_out_right);
            finish();
            if (FeatureFlags.isShowExitExerciseAd(this)) {
                ResultInterstitialManager.getInstance().showAd(this, null);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow leads to the same exit path as the back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Counters are cleared only on a fresh start, so a recreated activity keeps its time and
        // action count.
        if (savedInstanceState == null) {
            AppPrefs.setExerciseTime(this, 0L);
            AppPrefs.setActionCount(this, 0);
        }
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // ON_AFTER_RELEASE keeps the screen on a little longer after the lock is released.
        wakeLock = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Exercise");
        // Built before super.onCreate runs, so the state already exists during base-class setup.
        exerciseState = new ExerciseState();

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        // Paired with the release in onPause, so the screen is kept on only while this activity is
        // visible.
        wakeLock.acquire();
        if (currentFragment != null) {
            if (isPaused) {
                isPaused = false;
                currentFragment.onActionResume();
            }
        }
        ThirtyDayConfig.getInstance(this).notifyUpdateListener();
        AppSettings.getInstance().isVibrationEnabled = true;

        super.onResume();
    }

    @Override
    protected void onPause() {
        try {
            // Wrapped because releasing a wake lock that is not held throws.
            wakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isPaused = true;
        if (currentFragment != null) {
            currentFragment.onActionPause();
        }
        // Vibration is turned off while paused and back on in onResume.
        AppSettings.getInstance().isVibrationEnabled = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Recycles cached frames, clears Glide's memory cache and unregisters from the EventBus,
        // matching the register call in onCreate.
        exerciseState.clearBitmapCache();
        Glide.get(this).clearMemory();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmEvent event) {
        switch (event.action) {
            case QUIT:
                reportExit();
                break;
            case SNOOZE:
                if (ThirtyDayConfig.getInstance(this).getCloseListener() != null) {
                    ThirtyDayConfig.getInstance(this).getCloseListener().onClose();
                }

                Toast.makeText(this, getString(R.string.snooze_reminder),
                        Toast.LENGTH_LONG).show();
                isExiting = true;
                onBackPressed();
                AnalyticsHub.logExerciseSnooze(this, ThirtyDayUtils.getDefaultValue(this) + "-"
                        + ThirtyDayUtils.getLevelPos(this) + "-" + ThirtyDayUtils.getDayPos(this));
                break;
            default:
                break;
        }
    }


}
