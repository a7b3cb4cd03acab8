/*
 * Runs one exercise step of a workout screen. initData wires the buttons, refreshes the UI and
 * starts a java.util.Timer that schedules a CountdownTask every second. The per-step counters
 * elapsed, progress, speaking and reversed are cleared by resetState unless skipReset is set.
 * nextAction adds the step's time to the workout total and moves actionData.index forward or back;
 * on the final index it writes the completion records, then calls saveProgress and notifyFinished.
 * notifyFinished stops the timer, drops handler messages 0 and 1, and calls listener.onStepAction.
 * Pausing cancels the timer and clears the whole handler queue; resuming sends message 1 and
 * starts a new Timer.
 */
package com.cylalor.thirtydaylib.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldadex.workout.commonutils.a.DebugUtilsKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.CaseInsensitiveName;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.ads.ResultAdManager;
import com.cylalor.thirtydaylib.model.TrainingSettings;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.views.SoundSettingsDialog;

import java.util.Timer;

/**
 * Exercise screen fragment: shows one action's image, name and count, runs a one-second timer and
 * reports completion to the listener, advancing or stepping back through actionData.actionItems.
 */
public class ActionFragment2 extends BaseActionFragment {
    /**
     * Image size from updateImageSize, kept at a width-to-height ratio of 1.41. Zero means not
     * measured yet: initData then defers sizing to the layout, and refreshUi shows a transparent
     * placeholder instead of the bitmap.
     */
    private int imageWidth, imageHeight;
    /**
     * One-shot flag: when true, the next resetState only clears it and keeps the counters.
     */
    private boolean skipReset;
    private ProgressBar progressBar;
    private LinearLayout progressBarLayout;
    private RelativeLayout bottomLayout;
    private RelativeLayout fabLayout;
    private LinearLayout imageLayout;
    private LinearLayout exerciseInfoLayout;
    private LinearLayout actionLayout;
    ProgressBar actionProgress;
    TextView currTimeText;
    TextView countText;
    TextView infoText;
    private ImageView videoButton;
    private ImageView soundButton;
    private ImageView pauseButton;
    private ImageView infoButton;
    private ImageView preButton;
    private ImageView nextButton;
    private ImageButton backButton;
    ImageView exerciseImage;
    private FloatingActionButton finishFab;
    private FloatingActionButton debugFab;
    /*  Timer cal param  */
    private final int stateIdle = 0, stateRunning = 1, statePaused = 2, stateNext = 10;
    /**
     * Replaced on each startTimer rather than reused, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private Timer timer;
    int progress;
    /**
     * Copy of elapsed taken when speakWithDelay posts its runnable.
     */
    private int lastElapsed;
    /**
     * reversed makes nextAction count one second less of workout time (elapsed - 1).
     */
    boolean timed, ttsActive, reversed;
    private long lastTime;
    int speaking;
    boolean paused;
    public int elapsed;
    /*  Other params */
    int state = stateNext;
    private final int stateExplain = 11;
    boolean proMode = false;
    public final int maxValue = 100;
    /**
     * Receives messages 0 and 1 and the posted start and speech runnables. onActionPause empties
     * its whole queue.
     */
    Handler handler = new ExerciseUiHandler(this);
    private Runnable pendingRunnable;
    int retryCount = 0;

    public ActionFragment2() {
    }

    @Override
    public void initViews() {
        // Init views
        imageLayout = findViewByIdSafe(R.id.ly_img);
        bottomLayout = findViewByIdSafe(R.id.bottom_layout);
        actionLayout = findViewByIdSafe(R.id.ly_action);
        videoButton = findViewByIdSafe(R.id.btn_video);
        exerciseImage = findViewByIdSafe(R.id.iv_exercise);
        finishFab = findViewByIdSafe(R.id.fab_finish);
        actionProgress = findViewByIdSafe(R.id.progress_action);
        currTimeText = findViewByIdSafe(R.id.tv_curr_time);
        countText = findViewByIdSafe(R.id.tv_count);
        infoText = findViewByIdSafe(R.id.tv_info);
        soundButton = findViewByIdSafe(R.id.btn_sound);
        pauseButton = findViewByIdSafe(R.id.btn_pause);
        fabLayout = findViewByIdSafe(R.id.ly_fab);
        progressBar = findViewByIdSafe(R.id.td_progress);
        progressBarLayout = findViewByIdSafe(R.id.td_progress_bg_layout);

        infoButton = findViewByIdSafe(R.id.iv_info);
        preButton = findViewByIdSafe(R.id.btn_pre);
        nextButton = findViewByIdSafe(R.id.btn_next);
        debugFab = findViewByIdSafe(R.id.fab_finish_debug);
        exerciseInfoLayout = findViewByIdSafe(R.id.ly_exercise_info);
        backButton = findViewByIdSafe(R.id.btn_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.td_fragment_action;
    }

    @Override
    public void initData() {
        super.initData();
        paused = false;
        // Without action data nothing below runs, so no button gets a click listener.
        if (!hasActionData()) {
            return;
        }
        newStyle = FeatureFlags.isNewWorkoutStyleEnabled(getActivity());
        refreshUi();
        // The debug finish button appears only when debug mode is on and the step is timed in
        // seconds.
        if (DebugUtilsKt.getDebugOpen(getActivity())
                && actionData.isSecondsBased()) {
            debugFab.setVisibility(View.VISIBLE);
        } else {
            debugFab.setVisibility(View.GONE);
        }
        finishFab.setOnClickListener(new StartClickListener(this));
        debugFab.setOnClickListener(new StartButtonListener(this));
        // Init button click
        videoButton.setOnClickListener(new VideoClickListener2(this));
        soundButton.setOnClickListener(new VoiceClickListener2(this));
        pauseButton.setOnClickListener(new PauseClickListener2(this));
        showExerciseInfo(actionData.getCurrentExerciseInfo().title, "" + actionData.getCurrentActionItem().second);
        buildProgressBar();
        // set tips listener
        infoButton.setOnClickListener(new ExplainClickListener(this));
        preButton.setOnClickListener(new PrevClickListener(this));
        nextButton.setOnClickListener(new NextClickListener2(this));
        // A size measured earlier is applied at once. Otherwise ReadyProgressTask is posted to
        // imageLayout, so it runs on a later pass of the UI thread, after the view is attached.
        if (imageWidth != 0) {
            ViewGroup.LayoutParams layoutParams = exerciseImage.getLayoutParams();
            layoutParams.height = imageHeight;
            layoutParams.width = imageWidth;
            exerciseImage.setLayoutParams(layoutParams);
        } else {
            imageLayout.post(new ReadyProgressTask(this));
        }
        backButton.setOnClickListener(new BackClickListener2(this));
        // ReadyStartTask goes through the handler, so it runs only after initData has returned.
        handler.post(new ReadyStartTask(this));
    }

    @Override
    public void onActionReady() {
        state = stateNext;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message and runnable, including a
     * speech runnable posted by speakWithDelay. Exceptions are printed and the pause ends.
     */
    @Override
    public void onActionPause() {
        try {
            paused = true;
            cancelTimer();
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * progress is not reset here, so startTimer redraws the action bar at the point where it
     * stopped.
     */
    @Override
    public void onActionResume() {
        paused = false;
        handler.sendEmptyMessage(1);
        startTimer();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy, so no CountdownTask tick runs after the
        // fragment is gone.
        cancelTimer();
        super.onDestroy();
    }

    public void startTimer() {
        if (!hasActionData()) {
            return;
        }
        // The bar's maximum is the current item's second value. Example: second=30 and progress=12
        // draws the bar at 12 of 30.
        actionProgress.setMax(actionData.getCurrentActionItem().second);
        actionProgress.setProgress(progress);
        if (timer == null) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer = new Timer();
        }
        // First tick after 1000 ms, then one every 1000 ms until cancelTimer.
        timer.schedule(new CountdownTask(this), 1000L, 1000L);
    }

    private void notifyFinished(boolean forward) {
        if (!hasActionData()) {
            return;
        }
        paused = true;
        // When index equals the list size the workout is over, so the bars are left as they are.
        // Otherwise each step counts 100 units. Example: 10 items at index 3 give max 1000 and
        // progress 300.
        if (actionData.index != actionData.actionItems.size()) {
            actionProgress.setProgress(0);
            int howMany = actionData.actionItems.size();
            progressBar.setMax(howMany * 100);
            progressBar.setProgress(actionData.index * 100);
        }
        // The timer and messages 0 and 1 are stopped before the listener is told to move on, so no
        // tick or redraw from this step is still queued.
        cancelTimer();
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (listener != null) {
            listener.onStepAction(1, forward);
        }
    }

    /**
     * Fits the widest 1.41 image into imageLayout minus the info strip. Example: layout 1080x900
     * with a 200-high info strip gives maxHeight 700; 1080/1.41 = 765 is over 700, so height
     * becomes 700 and width 987.
     */
    final void updateImageSize() {
        // Set image size
        if (!isAdded()) {
            return;
        }
        int maxWidth = imageLayout.getWidth();
        final int maxHeight = imageLayout.getHeight() - exerciseInfoLayout.getHeight();
        this.imageHeight = (int) (maxWidth / 1.41f);
        this.imageWidth = maxWidth;
        if (imageHeight > maxHeight) {
            imageHeight = maxHeight;
            imageWidth = (int) (imageHeight * 1.41f);
        }
        ViewGroup.LayoutParams layoutParams = exerciseImage.getLayoutParams();
        layoutParams.height = imageHeight;
        layoutParams.width = imageWidth;
        exerciseImage.setLayoutParams(layoutParams);
    }

    private void refreshUi() {
        if (!isAdded()) {
            return;
        }
        proMode = ThirtyDayConfig.getInstance(getActivity()).hasGuideTips();
        timed = actionData.isSecondsBased();
        if (!TextUtils.isEmpty(actionData.getActionName(getActivity()))) {
            videoButton.setVisibility(View.VISIBLE);
        } else {
            videoButton.setVisibility(View.GONE);
        }
        // Timed steps show the bottom controls; count-based steps show the finish button instead.
        if (actionData.isSecondsBased()) {
            bottomLayout.setVisibility(View.VISIBLE);
            fabLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            fabLayout.setVisibility(View.VISIBLE);
        }
        TrainingSettings info = actionData.getCurrentExerciseInfo();
        actionData.getCurrentActionItem();
        // Counters are cleared before message 1 and startTimer, so both see a fresh step.
        resetState();
        handler.sendEmptyMessage(1);
        // No bitmap is loaded until the image size is known; a transparent resource holds the
        // place.
        if (imageWidth == 0) {
            exerciseImage.setImageResource(android.R.color.transparent);
        } else {
            // Frame 0 of the action is shown only if it is non-null and not recycled. A load
            // failure is printed and the screen goes on without an image.
            try {
                Bitmap bitmap = actionData.getActionBitmap(getActivity(), 0);
                if (bitmap != null && !bitmap.isRecycled()) {
                    exerciseImage.setImageBitmap(bitmap);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        startTimer();
        countText.setVisibility(View.GONE);
        ThirtyDayUtils.setTextOrBlank(infoText, actionData.getCurrentExerciseInfo().title);
        // Shows the full duration over itself. Example: second=30 gives 30/30".
        ThirtyDayUtils.setTextOrBlank(currTimeText,
                        actionData.getCurrentActionItem().second +
                                "/" +
                                actionData.getCurrentActionItem().second +
                                "\"");
        // In right-to-left layouts the title is right-aligned.
        if (LayoutDirectionUtils.isRtl(getActivity())) {
            infoText.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * Sets the overall bar to 100 units per step and, for 20 steps or fewer, adds one background
     * segment per step across the screen width.
     */
    private void buildProgressBar() {
        if (!hasActionData()) {
            return;
        }
        int howMany = actionData.actionItems.size();
        progressBar.setMax(howMany * 100);
        progressBar.setProgress(actionData.index * 100);
        // Example: screen width 1080 with 7 steps gives unit 154. The last segment takes 1080 -
        // 154*6 = 156, so the segments fill the width exactly.
        int unit = (int) (getResources().getDisplayMetrics().widthPixels / (float) howMany);
        if (howMany <= 20) {
            for (int i = 0; i < howMany; i ++) {
                View progressItem = LayoutInflater.from(getActivity()).inflate(R.layout.td_item_progress_bg, null);
                // The first segment hides its divider line, so lines appear only between segments.
                if (i == 0) {
                    progressItem.setLayoutParams(new ViewGroup.LayoutParams(unit, ViewGroup.LayoutParams.MATCH_PARENT));
                    progressItem.findViewById(R.id.td_divide_line).setVisibility(View.GONE);
                } else if (i == howMany - 1) {
                    progressItem.setLayoutParams(new ViewGroup.LayoutParams(
                            getResources().getDisplayMetrics().widthPixels - unit * (howMany - 1),
                            ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    progressItem.setLayoutParams(new ViewGroup.LayoutParams(unit, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                progressBarLayout.addView(progressItem);
            }
        }
    }

    /**
     * Speaks a fixed sequence. It says the "do the exercise" phrase, then the count, then
     * "seconds" for timed steps, then the title with EachSideSpeechListener. For count-based steps
     * whose exercise info is enabled, it adds half the count and "each side". Example: second=20
     * gives "10" each side.
     */
    final void speakExercise() {
        try {
            if (!hasActionData()) {
                return;
            }
            EachSideSpeechListener listener = new EachSideSpeechListener(this);
            // When speech is muted nothing is spoken and ttsActive stays as it was.
            if (Analytics.getInstance().isMuted(getActivity())) {
                return;
            }
            ttsActive = true;
            Analytics.getInstance().speak(getActivity(),
                    toLowerSafe(getString(R.string.td_do_the_exercise)), false);
            Analytics.getInstance().speak(getActivity(),
                    toLowerSafe("" + actionData.getCurrentActionItem().second), false);
            // get the workout time
            if (actionData.isSecondsBased()) {
                Analytics.getInstance().speak(getActivity(),
                        toLowerSafe(getString(R.string.td_seconds)), false);
            }
            // get the name
            Analytics.getInstance().speak(getActivity(),
                    toLowerSafe(actionData.getCurrentExerciseInfo().title), false, listener);
            if (!actionData.isSecondsBased() && actionData.getCurrentExerciseInfo().enabled) {
                // each side time
                Analytics.getInstance().speak(getActivity(),
                        toLowerSafe("" + actionData.getCurrentActionItem().second / 2), false);
                //each side
                Analytics.getInstance().speak(getActivity(),
                        toLowerSafe(getString(R.string.td_each_side)), false, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 has three results. 1000 restarts the current step from zero. 1001 leaves the
        // screen through back navigation if the fragment is still attached. 1002 opens the
        // exercise info and enters stateExplain. super is called in every case.
        if (requestCode == 100) {
            if (resultCode == 1000) {
                // refresh current page
                resetState();
                cancelTimer();
                handler.removeMessages(0);
                handler.removeMessages(1);
                // Message 0 is sent only after messages 0 and 1 are cleared, so exactly one
                // refresh is queued before the timer restarts.
                handler.sendEmptyMessage(0);
                startTimer();
            } else if (resultCode == 1001) {
                if (getActivity() != null && isAdded()) {
                    getActivity().onBackPressed();
                }
            } else if (resultCode == 1002) {
                openExerciseInfoDefault();
                state = stateExplain;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps the cancelled Timer reference; startTimer replaces it with a new one.
     */
    final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    final void showExitDialog() {
        if (!hasActionData()) {
            return;
        }
        SoundSettingsDialog dialog = new SoundSettingsDialog(getActivity());
        dialog.setCallback(new DialogDismissListener(this));
        dialog.show();
        // Only stateNext becomes stateExplain, so opening the dialog during explanation leaves the
        // state unchanged.
        if (state == stateNext) {
            state = stateExplain;
        }
    }

    private void finishStep() {
        notifyFinished(true);
    }

    /**
     * Also zeroes actionData.savedSeconds, so a restarted step does not resume from stored time.
     */
    private void resetState() {
        if (skipReset) {
            skipReset = false;
            return;
        }
        elapsed = 0;
        speaking = 0;
        progress = 0;
        reversed = false;
        actionData.savedSeconds = 0;
    }

    private void saveProgress() {
        if (!hasActionData()) {
            return;
        }
        // Stores the current day position under the current last-day key before computing the
        // percentage.
        AppPrefs.putInt(getActivity(), ThirtyDayUtils.getCurrentLastDayKey(getActivity()), ThirtyDayUtils.getDayPos(getActivity()));
        int currentDay = ThirtyDayUtils.getDayPos(getActivity());
        int currLit = ThirtyDayUtils.getLevelPos(getActivity());
        // Progress is saved only with a non-empty list and valid level and day positions (not -1).
        // An index past the list size is skipped too.
        if (actionData.actionItems != null && currLit != -1 && currentDay != -1
                && actionData.actionItems.size() > 0) {
            if (actionData.index <= actionData.actionItems.size()) {
                int actionCount = actionData.actionItems.size();
                // Integer percentage of steps done. Example: index 3 of 12 gives 25; index 12 of
                // 12 gives 100.
                int progress = (actionData.index * 100) / actionCount;
                ThirtyDayUtils.saveExerciseProgress(getActivity(), currLit, currentDay, progress);
            }
        }
        Log.e("--progress--", AppPrefs.getString(getActivity(), "exercise_progress", ""));
    }

    final void speakWithDelay(boolean autoPlay) {
        if (!hasActionData()) {
            return;
        }
        if (!ThirtyDayConfig.getInstance(getActivity()).hasGuideTips()) {
            return;
        }
        // Speech is queued only when guide tips are on. The elapsed value at this moment is kept,
        // and the runnable is held in pendingRunnable.
        lastElapsed = elapsed;
        pendingRunnable = new DelayedStartRunnable(this, autoPlay);
        handler.post(pendingRunnable);
    }

    /**
     * savedTips=true advances to the next step and false steps back. Either way, this step's time
     * is added to the workout total first.
     */
    final void nextAction(boolean savedTips) {
        if (!hasActionData()) {
            return;
        }
        // The first finished step ever sets both first-run flags. Later calls leave them alone.
        if (!AppPrefs.getBoolean(getActivity(), "has_do_exercise", false)) {
            AppPrefs.putBoolean(getActivity(), "has_do_exercise", true);
            AppPrefs.putBoolean(getActivity(), "first_exercise", true);
        }
        // An empty step list goes straight to notifyFinished without changing the index or saving
        // progress.
        if (actionData.actionItems.size() == 0) {
            finishStep();
            return;
        }
        // Example: elapsed=31 with reversed set gives 30 seconds, and 30000 ms is added to the
        // workout time.
        int seconds = reversed ? elapsed - 1 : elapsed;
        long interval = seconds * 1000;

        AppPrefs.addWorkoutDuringTmp(getActivity(), interval);
        actionData.savedSeconds = 0;
        state = stateNext;
        if (savedTips) {
            actionData.index++;
        } else {
            // Stepping back from the first step keeps the index at 0.
            actionData.index--;
            if (actionData.index < 0) {
                actionData.index = 0;
            }
        }
        // Tips are refreshed after the index changes, so they match the new current step.
        actionData.refreshTips(getActivity());
        /* Prepare the ad before the last exercise */
        if (actionData.index == actionData.actionItems.size() - 1) {
            if (!isAdded()) {
                return;
            }
            ResultAdManager.getInstance().loadAd(getActivity());
        }
        // When it's last index then complete
        if (actionData.index == actionData.actionItems.size()) {
            AppPrefs.putInt(getActivity(), "tag_category_last_pos",
                            ThirtyDayUtils.getDefaultValue(getActivity()));
            AppPrefs.putInt(getActivity(), "tag_level_last_pos",
                            ThirtyDayUtils.getLevelPos(getActivity()));
            AppPrefs.putLong(getActivity(), "last_exercise_time", System.currentTimeMillis());
            AnalyticsTracker.sendEvent(getActivity(), "DoActions页面",
                            "运动结束", "");
            AnalyticsTracker.sendEvent(getActivity(),
                            "" + ThirtyDayUtils.getDefaultValue(getActivity()),
                            "" + ThirtyDayUtils.getLevelPos(getActivity()),
                            "" + (ThirtyDayUtils.getDayPos(getActivity()) + 1)
            );
            ThirtyDayUtils.updateLastDayIfAhead(getActivity());
            ThirtyDayUtils.saveDayTimestamp(getActivity(),
                            ThirtyDayUtils.getDefaultValue(getActivity()),
                            ThirtyDayUtils.getLevelPos(getActivity()),
                            ThirtyDayUtils.getDayPos(getActivity()),
                            actionData.getTimeStamp(getActivity())
            );
            ThirtyDayConfig.getInstance(getActivity()).markReady();
            Analytics.getInstance().speak(getActivity(), "", true);
        }
        // Progress is saved before notifyFinished, which then leaves the bars alone on the
        // completion index.
        saveProgress();
        notifyFinished(savedTips);
    }

    private void showExerciseInfo(String step, String time) {
        if (!hasActionData()) {
            return;
        }
        String formatted;
        String inFrom;
        String outTo;
        // Timed steps show only the name. Count steps add a colored "x count", placed after the
        // name, or before it in right-to-left layouts. Example: "Squats" with 12 renders as
        // "Squats x 12".
        if (actionData.isSecondsBased()) {
            formatted = step;
        } else {
            inFrom = "<font color= '#0086ff'>";
            outTo = "</font>";
            if (LayoutDirectionUtils.isRtl(getActivity())) {
                formatted = inFrom + time + "<small> x</small>&nbsp;" + outTo + step;
            } else {
                formatted = step + inFrom + "&nbsp;<small>x</small> " + time + outTo;
            }
        }
        countText.setVisibility(View.GONE);
        infoText.setText(Html.fromHtml(formatted));
        // DescriptionUpdater is posted to infoText, so it runs after the new text has been set.
        infoText.post(new DescriptionUpdater(this, time, step));
    }

    final void speakText(String text, boolean softMode, boolean criticalSpeak) {
        // Speech needs non-empty text, action data, coach tips enabled and actionData.isCoachTipOn();
        // any failing check drops the text silently.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!hasActionData()) {
            return;
        }
        if (!AppPrefs.isCoachTipEnabled(getActivity())) {
            return;
        }
        boolean canPlay = actionData.isCoachTipOn();
        if (!canPlay) {
            return;
        }
        // ttsActive is set only once every check has passed. SpeechMatchListener gets the same
        // text, to match it when it is spoken.
        ttsActive = true;

        Analytics.getInstance()
                        .speak(getActivity(), new CaseInsensitiveName(text, 1),
                                        softMode, new SpeechMatchListener(this, text)
                        );
    }
}
