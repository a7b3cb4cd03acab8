/*
 * Drives a single exercise step: initData reads the shared actionData, fills in the name, the
 * count and a segmented progress bar, then starts a java.util.Timer running WorkoutTickTask every
 * second and posts messages 0 and 1 to a WorkoutHandler. currentSecond, tickCount and stepCount
 * are the counters these helpers share, and resetCounters zeroes them unless seekTo has just set
 * them. Leaving the step goes through onActionComplete, which moves actionData.index and stores
 * time and progress in preferences. It then hands off through notifyProgressChanged, which stops
 * the timer and calls listener.onStepAction. Speech goes through the Analytics text-to-speech
 * singleton.
 */
package com.cylalor.thirtydaylib.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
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
import android.widget.TextView;

import com.zaldadex.workout.commonutils.a.DebugUtilsKt;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.ads.ResultAdManager;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.TrainingSettings;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.views.SoundSettingsDialog;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.CaseInsensitiveName;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Exercise screen: runs a once-per-second timer for the current action, shows per-action progress,
 * and advances or steps back through actionData.actionItems.
 */
public class ActionFragment extends BaseActionFragment {
    boolean isSpeaking;

    int pendingState;

    private Timer timer;

    // 是否是按秒计时的动作
    boolean isTimed;

    private ProgressBar progressBar;

    private LinearLayout progressBgLayout;
    private TextView tvActionName;

    private TextView tvAlternation;
    TextView tvDebug;

    /**
     * Progress-bar units per action: with 5 actions the bar's max is 500, and being at index 2
     * shows 200.
     */
    public final int maxProgress = 100;

    ImageView ivAction;

    private final int stateIdle = 0;
    private final int stateRunning = 1;
    private final int statePaused = 2;

    private final int restTime = 10;
    private final int readyTime = 11;
    /**
     * Holds 10 or 11, the values of restTime and readyTime. seekTo, onActionComplete and
     * onActionReady put it back to 10, while showQuitDialog and result code 1002 set 11.
     */
    int status = 10;

    // 是否在记秒
    boolean isCounting = false;

    // 当前动作已经过的秒数
    public int currentSecond = 0;

    // tick次数
    int tickCount = 0;
    /**
     * Set by seekTo and zeroed by resetCounters: the elapsed seconds for timed actions, otherwise
     * one step per started block of 4 seconds.
     */
    int stepCount;

    /**
     * Copy of currentSecond, taken each time speakLater posts a SpeakRunnable.
     */
    private int lastSecond;

    boolean isVoiceOn = false;
    private ImageView ivSound;

    /**
     * Gets messages 0 and 1 and posted runnables. onActionPause clears everything queued on it,
     * while completion and restart remove only messages 0 and 1.
     */
    Handler handler = new WorkoutHandler(this);

    private long lastTickTime = 0;

    /**
     * Set by seekTo so the next resetCounters call keeps the sought position instead of zeroing
     * it; that call clears the flag again.
     */
    private boolean skipReset = false;
    private ImageButton btnFinish;
    TextView tvTimes;

    private ImageView btnPre;
    private ImageView btnNext;
    private ImageButton btnBack;
    private ImageView ivHelp;
    private ImageView ivVideo;
    private ImageView btnPause;

    /**
     * Zero makes refreshViews show a transparent image; any other value loads frame 0 of the
     * action bitmap.
     */
    private int previewBitmapState;

    /**
     * Last SpeakRunnable posted by speakLater.
     */
    private Runnable pendingRunnable;

    /**
     * Set when the step is handed off or the fragment pauses; cleared in initData and
     * onActionResume.
     */
    boolean isPaused = false;

    /**
     * 退出训练对话框
     */
    final void showQuitDialog() {
        if (!hasActionData()) {
            return;
        }
        SoundSettingsDialog dialog = new SoundSettingsDialog(getActivity());
        dialog.setCallback(new DialogCallback(this));
        dialog.show();
        // Moves status from 10 to 11 while the dialog is up; any other status is left as it is.
        if (status == 10) {
            status = 11;
        }
    }

    /**
     * Jumps the counters to a given second without restarting. tickCount becomes half the seconds
     * rounded up, wrapped by the item count. stepCount becomes the seconds for timed actions, or a
     * quarter of them rounded up otherwise. For second 7 with 3 items and a count-based action,
     * tickCount is 4 % 3 = 1 and stepCount is 2.
     */
    public void seekTo(int second) {
        status = 10;
        skipReset = true;
        currentSecond = second;
        tickCount = second / 2;
        if (second % 2 >= 1) {
            tickCount++;
        }
        // The current detail's item count must not be zero, or this remainder throws
        // ArithmeticException.
        tickCount %= actionData.getCurrentDetail().getItemCount();
        if (actionData.isSecondsBased()) {
            stepCount = second;
        } else {
            stepCount = second / 4;
            if (second % 4 >= 1) {
                stepCount++;
            }
        }
    }

    @Override
    public void initViews() {
        // initData and the refresh helpers use the view fields bound here without null checks, so
        // this binding has to happen first.
        tvAlternation = findViewByIdSafe(R.id.action_tv_alternation);
        ivVideo = findViewByIdSafe(R.id.btn_video);
        ivAction = findViewByIdSafe(R.id.action_iv_action);
        btnFinish = findViewByIdSafe(R.id.action_btn_finish);
        tvTimes =  findViewByIdSafe(R.id.action_tv_times);
        tvActionName =  findViewByIdSafe(R.id.action_tv_action_name);

        ivSound =  findViewByIdSafe(R.id.action_iv_sound);
        btnPause =  findViewByIdSafe(R.id.action_progress_pause_btn);
        progressBar =  findViewByIdSafe(R.id.action_top_progress_bar);
        progressBgLayout = findViewByIdSafe(R.id.action_top_progress_bg_layout);
        ivHelp =  findViewByIdSafe(R.id.action_iv_help);
        btnPre =  findViewByIdSafe(R.id.action_btn_pre);
        btnNext =  findViewByIdSafe(R.id.action_btn_next);
        btnBack =  findViewByIdSafe(R.id.action_btn_back);
        tvDebug =  findViewByIdSafe(R.id.tv_debug);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_do_action_new;
    }

    @Override
    public void initData() {
        super.initData();
        // The paused flag is cleared before the data guard, so it is reset even when there is no
        // action data.
        isPaused = false;
        if (!hasActionData()) {
            return;
        }
        // Must be read before applyButtonTheme, which switches drawables on it.
        newStyle = FeatureFlags.isNewWorkoutStyleEnabled(getActivity());
        // Resets the counters and starts the timer before the click listeners and the progress bar
        // are set up.
        refreshViews();
        btnFinish.setOnClickListener(new NextExerciseClickListener(this));
        ivVideo.setOnClickListener(new VideoClickListener(this));
        ivSound.setOnClickListener(new VoiceClickListener(this));
        // 点击暂停
        btnPause.setOnClickListener(new PauseClickListener(this));
        // Shows the current action's title and its target, taken from the current action item's
        // second field.
        setNameAndCount(actionData.getCurrentExerciseInfo().title, actionData.getCurrentActionItem().second);

        buildProgressBar();
        ivHelp.setOnClickListener(new InfoClickListener(this));
        btnPre.setOnClickListener(new PreviousClickListener(this));
        btnNext.setOnClickListener(new NextClickListener(this));
        btnBack.setOnClickListener(new BackClickListener(this));
        // On the first action the previous button is hidden but keeps its space, since there is
        // nothing to go back to.
        if (actionData.index == 0) {
            btnPre.setVisibility(View.INVISIBLE);
        } else {
            btnPre.setVisibility(View.VISIBLE);
        }
        applyButtonTheme();
        handler.post(new CallbackRunnable(this));
        showDebugText(0);
    }

    /**
     * 更新一些按钮的样式
     */
    private void applyButtonTheme() {
        if (!isAdded()) {
            return;
        }
        // Only the new style overrides drawables and colours; otherwise the layout's defaults
        // stay.
        if (newStyle) {
            btnFinish.setBackground(getResources().getDrawable(R.drawable.bg_exercise_finish_new_btn));
            btnPause.setBackground(getResources().getDrawable(R.drawable.bg_exercise_finish_new_btn));
            tvTimes.setTextColor(getResources().getColor(R.color.colorAccentNew));

            btnPre.setImageResource(R.drawable.icon_exercise_skip_previous);
            btnNext.setImageResource(R.drawable.icon_exercise_skip_next);

            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_blue_new));

            ivSound.setImageResource(R.drawable.icon_exercise_voice);
            ivVideo.setImageResource(R.drawable.icon_exercise_video);
            ivHelp.setImageResource(R.drawable.icon_exercise_question);
        }
    }

    /**
     * 刷新布局
     */
    private void refreshViews() {
        if (!isAdded()) {
            return;
        }

        isVoiceOn = ThirtyDayConfig.getInstance(getActivity()).hasGuideTips();
        isTimed = actionData.isSecondsBased();

        // 是否有视频
        if (TextUtils.isEmpty(actionData.getActionName(getActivity()))) {
            // The video button is shown only when getActionName returns a non-empty string.
            ivVideo.setVisibility(View.GONE);
        } else {
            ivVideo.setVisibility(View.VISIBLE);
        }

        // 显示done按钮还是暂停按钮
        if (actionData.isSecondsBased()) {
            btnPause.setVisibility(View.VISIBLE);
            btnFinish.setVisibility(View.GONE);
        } else {
            btnPause.setVisibility(View.GONE);
            btnFinish.setVisibility(View.VISIBLE);
        }

        TrainingSettings info = actionData.getCurrentExerciseInfo();
        actionData.getCurrentActionItem();

        // Counters are reset, honouring a pending seekTo, before message 1 is sent and the timer
        // starts using them.
        resetCounters();
        handler.sendEmptyMessage(1);
        // 更改动作
        if (previewBitmapState == 0) {
            ivAction.setImageResource(android.R.color.transparent);
        } else {
            try {
                Bitmap bitmap = actionData.getActionBitmap(getActivity(), 0);
                // A recycled bitmap is skipped because drawing it throws. Any error,
                // OutOfMemoryError included, is caught and only logged, leaving the old image in
                // place.
                if (null != bitmap && !bitmap.isRecycled()) {
                    ivAction.setImageBitmap(bitmap);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Replaces any running timer, so refreshing twice never leaves two tick tasks scheduled.
        startTimer();
    }

    // 左右交替的动作显示每侧次数
    protected void fragmentType() {
        if (!hasActionData()) {
            return;
        }
        // No per-side text is shown for timed actions or when the exercise's enabled flag is off.
        if (!actionData.getCurrentExerciseInfo().enabled || actionData.isSecondsBased()) {
            tvAlternation.setVisibility(View.GONE);
            return;
        }
        tvAlternation.setVisibility(View.VISIBLE);
        String desc;
        if (LayoutDirectionUtils.isRtl(getContext())) {
            tvAlternation.setGravity(Gravity.RIGHT);
            // Each side gets half the count by integer division, so 20 shows 10 and 15 shows 7.
            // Right-to-left layouts put the number first and align the text right.
            desc = actionData.getCurrentActionItem().second / 2 + " x " + getString(R.string.td_each_side);
        } else {
            desc = getString(R.string.td_each_side) + " x " + actionData.getCurrentActionItem().second / 2;
        }
        tvAlternation.setText(desc);
    }

    /**
     * 重置计数
     */
    private void resetCounters() {
        // A pending seekTo wins once: the flag is consumed and the counters stay as sought.
        if (skipReset) {
            skipReset = false;
            return;
        }
        currentSecond = 0;
        tickCount = 0;
        stepCount = 0;
        isCounting = false;
        // Also clears the seconds saved on the shared actionData.
        actionData.savedSeconds = 0L;
    }

    /**
     * Sizes the bar at 100 units per action and fills it up to the current index, then adds one
     * background cell per action so the segments line up. Each cell is the screen width divided by
     * the count, and the last cell takes the remainder. With a width of 1080 and 7 actions, that
     * gives six cells of 154 and a last one of 156. Above 20 actions no cells are added, and the
     * background becomes a flat grey.
     */
    private void buildProgressBar() {
        if (!hasActionData()) {
            return;
        }
        int count = actionData.actionItems.size();
        progressBar.setMax(this.maxProgress * count);
        progressBar.setProgress(this.maxProgress * actionData.index);
        int pWidth = (int) (getResources().getDisplayMetrics().widthPixels / (float) count);

        if (count <= 20) {
            for (int i = 0; i < count; ++i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.td_item_progress_bg, null);
                if (i == 0) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(pWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The first cell hides its divider line, so dividers sit only between
                    // segments.
                    view.findViewById(R.id.td_divide_line).setVisibility(View.GONE);
                } else if (i == count - 1) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels - pWidth * (count - 1), ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    view.setLayoutParams(new ViewGroup.LayoutParams(pWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                progressBgLayout.addView(view);
            }
        } else {
            progressBgLayout.setBackgroundColor(0xD0D8D8D8);
        }

    }

    /**
     * 保存进度
     */
    private void saveProgress() {
        if (!hasActionData()) {
            return;
        }

        // Records the current day as the last day before writing the percentage progress.
        AppPrefs.putInt(getActivity(), ThirtyDayUtils.getCurrentLastDayKey(getActivity()), ThirtyDayUtils.getDayPos(getActivity()));
        int did = ThirtyDayUtils.getDayPos(getActivity());
        int weekId = ThirtyDayUtils.getLevelPos(getActivity());
        ArrayList<RangePair> details = actionData.actionItems;
        // Progress is written only when the level and day positions are known (not -1) and there
        // is at least one action.
        if (details != null && weekId != -1 && did != -1 && details.size() > 0 && actionData.index <= actionData.actionItems.size()) {
            int i = details.size();
            // Integer percent of actions done: index 3 of 8 gives 37.
            int progress = actionData.index * 100 / i;
            ThirtyDayUtils.saveExerciseProgress(getActivity(), weekId, did, progress);
        }
        Log.e("--progress--", AppPrefs.getString(getActivity(), "exercise_progress", ""));
    }

    final void cancelTimer() {
        if (null != timer) {
            timer.cancel();
        }
    }

    public void startTimer() {
        if (!hasActionData()) {
            return;
        }
        // A cancelled java.util.Timer cannot schedule again, so a new one is made each time.
        if (timer == null) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer = new Timer();
        }

        // The first tick comes after one second, then one per second with a fixed delay.
        timer.schedule(new WorkoutTickTask(this), 1000, 1000);
    }

    final void speakLater(boolean slow) {
        if (!hasActionData()) {
            return;
        }
        // 是否有语音
        if (!ThirtyDayConfig.getInstance(getActivity()).hasGuideTips()) {
            return;
        }
        // Remembers which second the speech was requested for before posting it.
        lastSecond = currentSecond;
        pendingRunnable = new SpeakRunnable(this, slow);
        handler.post(pendingRunnable);
    }

    final void onActionComplete(boolean isNext) {
        if (!hasActionData()) {
            return;
        }
        // 说明用户已经完成了第一个动作
        if (!AppPrefs.getBoolean(getActivity(), "has_do_exercise", false)) {
            AppPrefs.putBoolean(getActivity(), "has_do_exercise", true);
            AppPrefs.putBoolean(getActivity(), "first_exercise", true);
        }
        // With no actions the step is handed off at once, without recording any time.
        if (actionData.actionItems.size() == 0) {
            onExerciseFinished();
            return;
        }

        // Time spent on this action, in milliseconds. While counting, the second in progress is
        // dropped, so 12 seconds adds 11000 ms.
        long totalTime = currentSecond;
        if (isCounting) {
            totalTime -= 1; //当前秒刚过去，不该算进去
        }

        totalTime *= 1000;

        AppPrefs.addWorkoutDuringTmp(getActivity(), totalTime);

        actionData.savedSeconds = 0;

        status = 10;

        // Moving back never goes below index 0. Moving forward may reach actionItems.size(), which
        // marks the workout as over.
        if (isNext) {
            actionData.index++;
        } else {
            actionData.index--;
            if (actionData.index < 0) {
                actionData.index = 0;
            }
        }
        actionData.refreshTips(getActivity());

        // The result ad is preloaded on entering the last action. If the fragment is detached at
        // this point, the method returns before saving progress or handing off.
        if (actionData.index == actionData.actionItems.size()-1) {
            if (!isAdded()) {
                return;
            }
            ResultAdManager.getInstance().loadAd(getActivity());
        }

        // Past the last action: stores the category, level and finish time, sends completion
        // analytics, updates the day records and speaks an empty string through the TTS engine.
        if (actionData.index == actionData.actionItems.size()) {
            AppPrefs.putInt(getActivity(), "tag_category_last_pos", ThirtyDayUtils.getDefaultValue(getActivity()));
            AppPrefs.putInt(getActivity(), "tag_level_last_pos", ThirtyDayUtils.getLevelPos(getActivity()));
            AppPrefs.putLong(getActivity(), "last_exercise_time", System.currentTimeMillis());
            AnalyticsTracker.sendEvent(getActivity(), "DoActions页面", "运动结束", "");
            AnalyticsTracker.sendEvent(getActivity(), "" + ThirtyDayUtils.getDefaultValue(getActivity()),
                    "" + ThirtyDayUtils.getLevelPos(getActivity()),
                    "" + (ThirtyDayUtils.getDayPos(getActivity()) + 1));
            ThirtyDayUtils.updateLastDayIfAhead(getActivity());
            ThirtyDayUtils.saveDayTimestamp(getActivity(),
                    ThirtyDayUtils.getDefaultValue(getActivity()),
                    ThirtyDayUtils.getLevelPos(getActivity()),
                    ThirtyDayUtils.getDayPos(getActivity()),
                    actionData.getTimeStamp(getActivity()));
            ThirtyDayConfig.getInstance(getActivity()).markReady();
            Analytics.getInstance().speak(getActivity(), "", true);
        }
        // Progress is saved on every move, including moves back.
        saveProgress();
        notifyProgressChanged(isNext);
    }

    /**
     * 结束了整个训练
     */
    private void onExerciseFinished() {
        notifyProgressChanged(true);
    }

    /**
     * Hands the step off. It marks the fragment paused and shows the new index on the bar unless
     * the workout has ended. It then stops the timer and drops queued messages 0 and 1, so no
     * queued tick message is handled after the listener is told.
     */
    private void notifyProgressChanged(boolean isNext) {
        if (!hasActionData()) {
            return;
        }
        isPaused = true;

        if (actionData.index != actionData.actionItems.size()) {
            int size = actionData.actionItems.size();
            progressBar.setMax(maxProgress * size);
            progressBar.setProgress(actionData.index * maxProgress);
        }
        cancelTimer();
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (listener != null) {
            // 通知动作结束
            listener.onStepAction(1, isNext);
        }
    }

    private void setNameAndCount(String name, int times) {
        tvActionName.setText(name);
        // Timed actions show their duration as elapsed time (target seconds times 1000 ms); others
        // show "x" and the count, for example "x 12".
        if (actionData.isSecondsBased()) {
            tvTimes.setText(ThirtyDayUtils.formatElapsedTime(times * 1000));
        } else {
            tvTimes.setText("x " + times);
        }

        // Keeps the per-side line in step with the new action.
        fragmentType();
    }
    /**
     * 开始说阶段介绍语音
     */
    final void speakIntro() {
        try {
            if (!hasActionData()) {
                return;
            }
            SpeechCallback callback = new SpeechCallback(this);
            // When TTS is muted nothing is spoken and isSpeaking stays unchanged.
            if (Analytics.getInstance().isMuted(getActivity())) {
                return;
            }
            // Phrases are queued in order: the intro, the count, "seconds" for timed actions, then
            // the name. SpeechCallback is attached to the name and, for alternating actions, to
            // the final "each side" phrase.
            isSpeaking = true;
            // do the exercise
            Analytics.getInstance().speak(getActivity(), toLowerSafe(getString(R.string.td_do_the_exercise)), false);
            // 12x
            Analytics.getInstance().speak(getActivity(), toLowerSafe("" + actionData.getCurrentActionItem().second), false);
            if (actionData.isSecondsBased()) {
                // seconds
                Analytics.getInstance().speak(getActivity(), toLowerSafe(getString(R.string.td_seconds)), false);

            }
            // name
            Analytics.getInstance().speak(getActivity(), toLowerSafe(actionData.getCurrentExerciseInfo().title), false, callback);

            if (!actionData.isSecondsBased() && actionData.getCurrentExerciseInfo().enabled) {
                //each side
                Analytics.getInstance().speak(getActivity(), toLowerSafe(actionData.getCurrentActionItem().second / 2 + ""), false);
                Analytics.getInstance().speak(getActivity(), toLowerSafe(getString(R.string.td_each_side)), false, callback);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionReady() {
        status = 10;
    }

    @Override
    public void onActionPause() {
        try {
            isPaused = true;
            // Passing null removes every queued message and runnable, including a pending
            // SpeakRunnable.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionResume() {
        isPaused = false;
        handler.sendEmptyMessage(1);
        // A fresh timer is started, so the first tick after resuming comes one second later rather
        // than continuing the old schedule.
        startTimer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes for request 100: 1000 restarts the action from zero, 1001 leaves the screen
        // through back navigation, and 1002 opens the exercise info and sets status 11.
        if (requestCode == 100) {
            if (resultCode == 1000) {
                // 重新计时
                resetCounters();
                cancelTimer();
                handler.removeMessages(0);
                handler.removeMessages(1);
                // Message 0 is queued only after the old messages are removed, so the handler sees
                // a single fresh one.
                handler.sendEmptyMessage(0);
                startTimer();
            } else if (resultCode == 1001) {
                if (getActivity() != null && isAdded()) {
                    getActivity().onBackPressed();
                }
            } else if (resultCode == 1002){
                openExerciseInfoDefault();
                status = 11;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void showDebugText(int state) {
        if (!isAdded()) {
            return;
        }
        // Debug text appears only when the debug switch is on; ProgressTextRunnable sets the text
        // on the UI thread.
        if (!DebugUtilsKt.isDebugOpen(getActivity())) {
            return;
        }
        tvDebug.setVisibility(View.VISIBLE);
        getActivity().runOnUiThread(new ProgressTextRunnable(this, state));
    }

    /**
     * 语音提示
     * @param speakText 提示内容
     * @param slowly 慢速
     * @param isTranslate 未使用
     */
    void speak(String speakText, boolean slowly, boolean isTranslate) {
        // Each check silently drops the text: empty text, missing data, sound turned off in
        // preferences, or coach tips off on actionData.
        if (TextUtils.isEmpty(speakText)) {
            return;
        }
        if (!hasActionData()) {
            return;
        }
        if (!AppPrefs.isSoundOn(getActivity())) {
            return;
        }
        if (actionData.isCoachTipOn()) {
            isSpeaking = true;
            // The text is wrapped in a CaseInsensitiveName with 1 and paired with a
            // SpeechMatchResetListener that holds the same text.
            Analytics.getInstance().speak(getActivity(), new CaseInsensitiveName(speakText, 1), slowly, new SpeechMatchResetListener(this, speakText));
        }
    }
}
