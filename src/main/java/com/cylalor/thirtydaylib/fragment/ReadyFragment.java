/*
 * Countdown screen that runs before an exercise. initData reads actionData and picks the countdown
 * length. It then builds a CountdownView, starts a one-second Timer plus AnimationHandler
 * messages, sizes the exercise image and wires the skip, back, info, sound and video buttons. The
 * pause paths (onActionPause, pauseReady, showQuitDialog) drop the handler messages and either
 * freeze the CountdownView or cancel the Timer. onActionResume and resumeCountdown restart the
 * view from countdownTime - countdownSeconds. rootLy is set by ReadyFragment_ViewBinding, so
 * binding must happen before initData.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.CaseInsensitiveName;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DimenUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.views.CountdownView;
import com.cylalor.thirtydaylib.views.SoundSettingsDialog;

import java.util.Timer;

/**
 * Countdown screen shown before an exercise; counts down 10 or 30 seconds depending on
 * actionData.isAtStart().
 */
public class ReadyFragment extends BaseActionFragment {
    /**
     * Replaced rather than reused on every startTimer, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private Timer timer;
    CountdownView countdownView;
    private long startTime;
    private LinearLayout countdownLayout;
    ImageView exerciseImage;
    RelativeLayout rootLy;

    private TextView restStepName;

    private TextView skipButton;
    private ProgressBar progressBar;
    private LinearLayout progressBgLayout;
    private ImageButton backButton;

    private ImageView soundButton;
    private ImageView videoButton;
    private ImageView infoButton;

    /**
     * Set by resumeCountdown. While it is true, the next initData keeps the given countdownSeconds
     * and skips startPreloading, and initData clears it afterwards.
     */
    private boolean started;

    private int stepIndex = 0;
    private int totalSteps = 1;
    boolean paused = false;
    /**
     * Full countdown length, 10 or 30, set in initData; countdownSeconds is subtracted from it
     * whenever the view is restarted.
     */
    private int countdownTime = 10;
    private int defaultTime = 10;

    int savedPosition = 0;

    int countdownSeconds = 30;
    /**
     * STATE_READY_10 is the normal state. showQuitDialog moves it to STATE_READY_11 so that only
     * its first call pauses, and onActionReady, initData and resumeCountdown move it back.
     */
    int readyState = STATE_READY_10;

    private static final int STATE_READY_10 = 10;
    private static final int STATE_READY_11 = 11;

    /**
     * Set to true by speakCoachTip just before speech is requested.
     */
    boolean speaking = false;

    String exerciseName;


    /**
     * Receives messages 0 and 1 from startTimer; onActionPause and pauseReady remove both.
     */
    Handler handler = new AnimationHandler(this);


    @Override
    public int getLayoutResId() {
        return R.layout.td_fragment_ready;
    }


    @Override
    public void initViews() {

        countdownLayout = (LinearLayout) findViewByIdSafe(R.id.ly_countdown);
        exerciseImage = (ImageView) findViewByIdSafe(R.id.iv_exercise);

        restStepName = (TextView) findViewByIdSafe(R.id.tv_rest_step_name);

        skipButton = (TextView) findViewByIdSafe(R.id.btn_skip);

        progressBar = (ProgressBar) findViewByIdSafe(R.id.td_progress);
        progressBgLayout = (LinearLayout) findViewByIdSafe(R.id.td_progress_bg_layout);
        backButton = (ImageButton) findViewByIdSafe(R.id.btn_back);
        infoButton = (ImageView) findViewByIdSafe(R.id.iv_info);
        soundButton = (ImageView) findViewByIdSafe(R.id.btn_sound);
        videoButton = (ImageView) findViewByIdSafe(R.id.btn_video);

    }

    @Override
    public void initData() {
        super.initData();

        if (!hasActionData()) {
            return;
        }

        // newStyle must be set before initCountdown and applyThemeColors below, because both read
        // it.
        newStyle = FeatureFlags.isNewWorkoutStyleEnabled(getActivity());
        if (newStyle) {
            // rootLy is injected by ReadyFragment_ViewBinding, not by initViews.
            rootLy.setBackgroundColor(getResources().getColor(R.color.td_white));
        }
        paused = false;
        readyState = STATE_READY_10;
        // Example: after resumeCountdown(12), started is true, so countdownSeconds stays 12 here
        // instead of being reset to 10 or 30.
        if (!started) {
            if (actionData.isAtStart()) {
                countdownSeconds = 10;
            } else {
                countdownSeconds = 30;
            }
            startPreloading();
        }


        if (actionData.isAtStart()) {
            countdownTime = 10;
        } else {
            countdownTime = 30;
        }

        // 没有视频时，隐藏按钮
        if (TextUtils.isEmpty(actionData.getActionName(getActivity()))) {
            videoButton.setVisibility(View.GONE);
        } else {
            videoButton.setVisibility(View.VISIBLE);
        }


        // initCountdown needs countdownTime and newStyle, and both are set above.
        initCountdown();

        startTimer();


        this.exerciseName = actionData.getCurrentExerciseInfo().title;

        ThirtyDayUtils.setTextOrBlank(restStepName, exerciseName);


        skipButton.setOnClickListener(new SkipRestClickListener2(this));

        backButton.setOnClickListener(new BackClickListener3(this));

        // Cleared so that a later initData without another resumeCountdown resets countdownSeconds
        // again.
        started = false;

        handler.post(new LayoutRunnable(this));


        float scale = getResources().getDisplayMetrics().density;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Available height is the screen height minus 25 dp converted with the display density.
        int total = screenHeight - (int) (25 * scale);
        ViewGroup.LayoutParams ivLayoutParams = exerciseImage.getLayoutParams();

        // Both resource factors come from getDimension, so their pixel-scaled values multiply the
        // height.
        float ivHeight = total * getResources().getDimension(R.dimen.ready_image_scale) / 13
                * getResources().getDimension(R.dimen.fragment_pause_view_zoom_in_factor);
        ivLayoutParams.height = (int) ivHeight;
        // Width keeps a 480:420 proportion to the height.
        ivLayoutParams.width = (int) (ivLayoutParams.height * 480.0F / 420.0F);
        // Example: on a 1080 px wide screen with 16 dp as 48 px, width becomes 1032 and height
        // becomes 1032 * 420 / 480 = 903, which keeps the proportion.
        if (ivLayoutParams.width >= DimenUtils.getScreenWidth(getActivity())) {
            ivLayoutParams.width = DimenUtils.getScreenWidth(getActivity()) - ThirtyDayUtils.dpToPx(getActivity(), 16.0F);
            ivLayoutParams.height = (int) (ivLayoutParams.width * 420.0F / 480.0F);
        }
        exerciseImage.setLayoutParams(ivLayoutParams);

        infoButton.setOnClickListener(new ExplainClickListener2(this));
        soundButton.setOnClickListener(new SoundClickListener(this));
        videoButton.setOnClickListener(new VideoClickListener3(this));

        applyThemeColors();
    }

    @Override
    public void onActionReady() {
        readyState = STATE_READY_10;
    }

    @Override
    public void onActionPause() {
        // The Timer is not cancelled here; pauseReady is the path that cancels it.
        paused = true;
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (countdownView != null) {
            countdownView.running = false;
        }

    }

    @Override
    public void onActionResume() {
        paused = false;
        if (countdownView != null) {
            countdownView.running = true;
            // Example: with countdownTime 30, a countdownSeconds of 30 restarts at 0 and a
            // countdownSeconds of 12 restarts at 18.
            countdownView.startFrom(countdownTime - countdownSeconds);
        }
        // startTimer cancels any existing Timer first, so resuming never leaves two running.
        startTimer();
    }

    private void applyThemeColors() {
        // Accent colour, progress drawable and button icons change only for the new style;
        // otherwise the layout's own resources stay.
        if (newStyle) {
            skipButton.setTextColor(getResources().getColor(R.color.colorAccentNew));

            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_blue_new));

            soundButton.setImageResource(R.drawable.icon_exercise_voice);
            videoButton.setImageResource(R.drawable.icon_exercise_video);
            infoButton.setImageResource(R.drawable.icon_exercise_question);
        }
    }

    void updateProgressBars() {
        if (!hasActionData()) {
            return;
        }
        int total = actionData.actionItems.size();
        // Example: 6 items at index 4 give max 600 and progress 400.
        progressBar.setMax(total * 100);
        progressBar.setProgress(100 * actionData.index);
        // For 1080 px and 7 items, the segments are 154 px wide and the last is 156 px.
        float itemWidth = (float) getResources().getDisplayMetrics().widthPixels / (float) total;
        if (total <= 20) {
            for (int i = 0; i < total; i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.td_item_progress_bg, null);
                if (i == 0) {
                    view.setLayoutParams(new ViewGroup.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                    view.findViewById(R.id.td_divide_line).setVisibility(View.GONE);
                } else if (i == total - 1) {
                    // the last item takes the remaining width
                    view.setLayoutParams(new ViewGroup.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels - (total - 1) * (int) itemWidth), ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    view.setLayoutParams(new ViewGroup.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                progressBgLayout.addView(view);
            }
        } else {
            // With more than 20 items, no segments are built and the whole strip gets one flat
            // background colour instead.
            progressBgLayout.setBackgroundColor(0xd0d8d8d8);
        }

    }

    private void initCountdown() {
        if (!isAdded()) {
            return;
        }
        // 展示倒计时动画
        int width = getResources().getDisplayMetrics().widthPixels;

        // The view's height is the screen width divided by ready_countdown_scale.
        int height = (int) (width / getActivity().getResources().getDimension(R.dimen.ready_countdown_scale));

        int color = newStyle ? R.color.colorAccentNew : R.color.td_main_blue;

        countdownView = new CountdownView(this.getActivity(), height, getResources().getColor(color));
        countdownView.setTextSize(getResources().getDimension(R.dimen.ready_countdown_text_size));
        countdownView.setCountChangeListener(new CountProvider(this));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        countdownView.setLayoutParams(layoutParams);

        countdownLayout.addView(countdownView);

        // The speed is set to the full length, and startFrom gets the same countdownTime -
        // countdownSeconds offset that the resume paths use.
        countdownView.setSpeed(countdownTime);
        countdownView.startFrom(countdownTime - countdownSeconds);
    }

    void startLoading() {
        // Starts SpeakIntroRunnable on a new thread on each call, so the work does not run on the
        // caller's thread.
        new Thread(new SpeakIntroRunnable(this)).start();
    }

    private void startPreloading() {
        // Called from initData only while started is false; ReadyAnnounceTask runs on its own new
        // thread.
        new Thread(new ReadyAnnounceTask(this)).start();
    }

    private void startTimer() {
        // Message 0 is delayed by 30 ms and message 1 is sent at once; the Timer's first
        // CountdownTask2 tick comes after 1 s and then every second.
        handler.sendEmptyMessageDelayed(0, 30);
        handler.sendEmptyMessage(1);
        if (timer == null) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer = new Timer();
        }

        timer.schedule(new CountdownTask2(this), 1000, 1000);
    }

    void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    void showQuitDialog() {
        if (!hasActionData()) {
            return;
        }
        SoundSettingsDialog soundSettingsDialog = new SoundSettingsDialog(getActivity());
        soundSettingsDialog.setCallback(new QuitDialogListener(this));
        soundSettingsDialog.show();
        // The dialog is shown on every call, but only a call made in STATE_READY_10 pauses the
        // countdown.
        if (readyState == STATE_READY_10) {
            readyState = STATE_READY_11;
            onActionPause();
        }

    }

    void pauseReady() {
        if (!hasActionData()) {
            return;
        }
        // Unlike onActionPause, this also cancels the Timer, reports onStepChanged(0) to the
        // listener and clears actionData.isResumed, but leaves CountdownView.running as it is.
        paused = true;
        handler.removeMessages(0);
        handler.removeMessages(1);
        cancelTimer();
        if (listener != null) {
            listener.onStepChanged(0);
        }
        actionData.isResumed = false;
    }

    public void resumeCountdown(int given) {
        readyState = STATE_READY_10;
        started = true;
        // given becomes the countdownSeconds used by startFrom below and by later resumes.
        countdownSeconds = given;
        if (countdownView != null) {
            countdownView.running = true;
            countdownView.startFrom(countdownTime - countdownSeconds);
        }
    }


    protected void speakCoachTip(String txt, boolean isIntroSentences, boolean speakCoachTip) {
        if (!isAdded()) {
            return;
        }

        if (TextUtils.isEmpty(txt)) {
            return;
        }
        // Coach tips are on unless the enable_coach_tip preference has been set to false.
        boolean enabled = AppPrefs.getBoolean(getActivity(), "enable_coach_tip", true);

        if (enabled) {
            speaking = true;
            // SpeechMatchListener2 receives both the fragment and the spoken text.
            Analytics.getInstance().speak(getActivity(), new CaseInsensitiveName(txt, 1), isIntroSentences, new SpeechMatchListener2(this, txt));
        }

    }
}
