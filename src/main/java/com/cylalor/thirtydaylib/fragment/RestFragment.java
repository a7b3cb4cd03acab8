/*
 * Runs the rest countdown between exercises. initData picks rest and tip durations, builds a
 * CountdownView from them, starts handler messages and a one-second Timer, and fills in the next
 * exercise's name, count, position, ad and buttons. Pause, resume and skip stop or restart that
 * machinery. addRestTime changes the rest length and sets a flag so that the next initData keeps
 * it. Speech goes through Analytics, and actionData is the same state object the host activity
 * holds.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.CaseInsensitiveName;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ads.NativeAdManager;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.views.CountdownView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Timer;

public class RestFragment extends BaseActionFragment {


    /**
     * Created in initFields as an ActionFrameHandler; startCountdownTimer queues messages 0 and 1
     * on it, and pause and skip remove them.
     */
    Handler handler;
    private final int initialValue = 0;
    private final int stepValue = 1;
    /**
     * Rest length in seconds: 10 when isAtStart, 30 otherwise, 10 when the previous exercise's tip
     * needsShortRest, or the value given to addRestTime.
     */
    int restSeconds;
    int elapsedSeconds;
    boolean finished;
    /**
     * Used as the countdown speed and as the base of the start offset tipSeconds - restSeconds.
     */
    int tipSeconds;

    private final int maxTipSeconds = 10;
    private final int maxRestSeconds = 11;
    int addedSeconds;

    boolean speaking;
    private long startTime;
    /**
     * Set by addRestTime and cleared at the end of initData, so only the next initData keeps the
     * added restSeconds and skips the preload thread.
     */
    private boolean restAddedFlag;

    private LinearLayout countdownHolder;
    private RelativeLayout countdownAndSkipLayout;
    private LinearLayout countdownLayout;
    CountdownView countdownView;
    ImageView exerciseImage;
    private ProgressBar progressBar;
    private LinearLayout progressBgLayout;
    private TextView exerciseNameView;
    private TextView exerciseCountView;
    private TextView nextView;
    private View bottomView;
    CardView adContainer;

    private Button skipButton;
    private TextView addTimeView;

    private Timer countdownTimer;
    String nextActionName;

    /**
     * The implicit super() runs first with the base class's own join-point handling. Annotated
     * classes then go through RestFragmentInitClosure, whose run calls initFields, so both paths
     * set the same defaults.
     */
    public RestFragment() {
        JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        // Annotated fragments let the rigger wrap their construction
        if (RestFragment.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] state = {this, joinPoint};
            rigger.a(new RestFragmentInitClosure(state).linkClosureAndJoinPoint(69648));
            return;
        }
        initFields(this, joinPoint);
    }

    /**
     * Own static field, separate from the base class's private one of the same name.
     */
    private static JoinPoint.StaticPart constructorJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RestFragment.java", RestFragment.class);
        constructorJoinPoint=factory.makeSJP("constructor-execution",  factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.fragment.RestFragment", "", "", ""), 55);
    }


    static final void initFields(RestFragment fragment, JoinPoint joinPoint) {
        fragment.restSeconds = 30;
        fragment.elapsedSeconds = 0;
        fragment.finished = false;
        fragment.tipSeconds = 10;
        // Starts at maxTipSeconds, 10; onActionReady, addRestTime and initData reset it to that
        // same value.
        fragment.addedSeconds = fragment.maxTipSeconds;
        fragment.speaking = false;

        fragment.startTime = 0;
        fragment.restAddedFlag = false;
        fragment.handler = new ActionFrameHandler(fragment);
    }

    /**
     * Reads the item before index: index 3 reads item 2, and index 0 gives pos -1 and returns.
     * When needsShortRest is true, rest and tip both become 10, replacing the 10 or 30 that
     * initData chose just before.
     */
    private void applyTipMode() {
        if (!hasActionData() ) {
            return;
        }

        int pos = actionData.index - 1;
        if (pos < 0 || pos >= actionData.actionItems.size()) {
            return;
        }

        RangePair pair = actionData.actionItems.get(pos);
        if (pair != null) {
            GuideTipItem item = GuideTipsManager.getInstance(getActivity()).exerciseTips.get(pair.first);
            if (item != null && item.needsShortRest()) {
                restSeconds = tipSeconds = 10;
            }
        }
    }

    private void applyDarkStyle() {
        if (newStyle) {
            skipButton.setTextColor(getResources().getColor(R.color.td_white));
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_white));
            addTimeView.setBackground(getResources().getDrawable(R.drawable.bg_btn_add_rest_time_new_ripple));
        }
    }

    private void setupAddTimeButton() {
        // Ripple drawables need API 21 or later, so older devices get the plain background.
        if (Build.VERSION.SDK_INT >= 21) {
            addTimeView.setBackgroundResource(R.drawable.bg_btn_add_rest_time_ripple);
        } else {
            addTimeView.setBackgroundResource(R.drawable.bg_btn_add_rest_time);
        }

        addTimeView.setVisibility(View.VISIBLE);
        addTimeView.setOnClickListener(new AddRestClickListener(this));
    }

    /**
     * Progress is scaled by 100 per item, so index 2 of 7 shows 200 of 700. Segment width is the
     * screen width divided by size, truncated. The last segment takes the remainder: at 1080 px
     * and 7 items, segments are 154 px and the last is 1080 - 154 * 6 = 156 px. Above 20 items
     * only a translucent background is set. Segments are appended, so each call adds another set.
     */
    final void buildProgressBar() {
        if (!hasActionData() ) {
            return;
        }

        int size = actionData.actionItems.size();
        progressBar.setMax(size * 100);
        progressBar.setProgress(actionData.index * 100);

        int w = (int) ((getResources().getDisplayMetrics().widthPixels / (float) size));
        if (size <= 20) {
            for (int i = 0; i < size; i++) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.td_item_progress_bg, null);
                if (i == 0) {
                    v.setLayoutParams(new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
                    v.findViewById(R.id.td_divide_line).setVisibility(View.GONE);
                } else if (i == size - 1) {
                    v.setLayoutParams(new ViewGroup.LayoutParams(
                            getResources().getDisplayMetrics().widthPixels - w * (size - 1),
                            ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    v.setLayoutParams(new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                progressBgLayout.addView(v);
            }
        } else {
            progressBgLayout.setBackgroundColor(getResources().getColor(R.color.td_white_30));
        }
    }

    /**
     * Queues, without flushing, "the next", the count, "seconds" for timed items, and the title
     * with the TtsCallback. For a rep-based enabled exercise it then adds half the count, using
     * integer division so 15 gives 7, and "each side" with the same callback. Nothing is spoken
     * when muted, and any exception is printed instead of thrown.
     */
    final void speakNextAction() {
        try {
            if (!hasActionData()) {
                return;
            }
            if (!Analytics.getInstance().isMuted(getActivity())) {
                TtsCallback speakListener = new TtsCallback(this);
                speaking = true;
                nextActionName = actionData.getCurrentExerciseInfo().title;
                Analytics.getInstance().speak(getActivity(), toLowerSafe(getString(R.string.td_the_next)), false);
                Analytics.getInstance().speak(getActivity(), toLowerSafe("" + actionData.getCurrentActionItem().second), false);
                if (actionData.isSecondsBased()) {
                    Analytics.getInstance().speak(getActivity(), toLowerSafe(getString(R.string.td_seconds)), false);
                }
                Analytics.getInstance().speak(getActivity(), toLowerSafe(actionData.getCurrentExerciseInfo().title), false, speakListener);
                if (!actionData.isSecondsBased() && actionData.getCurrentExerciseInfo().enabled) {
                    Analytics.getInstance().speak(getActivity(), toLowerSafe("" + actionData.getCurrentActionItem().second / 2), false);
                    Analytics.getInstance().speak(getActivity(), toLowerSafe(getString(R.string.td_each_side)), false, speakListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void setSpeaking(boolean speaking) {
    }

    @Override
    public void initViews() {
        countdownHolder = (LinearLayout) this.findViewByIdSafe(R.id.ly_countdown);
        exerciseImage = (ImageView) this.findViewByIdSafe(R.id.iv_exercise);
        skipButton = (Button) this.findViewByIdSafe(R.id.btn_skip);
        countdownLayout = (LinearLayout) this.findViewByIdSafe(R.id.ly_root);
        adContainer = (CardView) this.findViewByIdSafe(R.id.ly_native_ad);
        progressBar = (ProgressBar) this.findViewByIdSafe(R.id.td_progress);
        progressBgLayout = (LinearLayout) this.findViewByIdSafe(R.id.td_progress_bg_layout);
        exerciseNameView = (TextView) this.findViewByIdSafe(R.id.tv_exercise);
        bottomView = this.findViewByIdSafe(R.id.ly_bottom);

        countdownAndSkipLayout = (RelativeLayout) this.findViewByIdSafe(R.id.ly_countdown_and_skip);

        exerciseCountView = (TextView) this.findViewByIdSafe(R.id.tv_exercise_count);
        nextView = (TextView) this.findViewByIdSafe(R.id.tv_next);

        addTimeView = (TextView) this.findViewByIdSafe(R.id.tv_add_time);

    }

    @Override
    public int getLayoutResId() {
        int layoutRes;
        if (FeatureFlags.isNewWorkoutStyleEnabled(getActivity())) {
            layoutRes = R.layout.td_fragment_rest_new;
        } else {
            layoutRes = R.layout.td_fragment_rest;
        }

        return layoutRes;
    }

    @Override
    public void initData() {
        // Must run first, because it copies the activity's state into actionData, which the guard
        // checks.
        super.initData();
        if (!hasActionData() ) {
            return;
        }
        // The new workout style flag chooses both the layout and the dark colours, so the two always agree.
        newStyle = FeatureFlags.isNewWorkoutStyleEnabled(getActivity());
        // A failed background decode raises OutOfMemoryError; catching it leaves the default
        // background and lets setup continue.
        try {
            if (!newStyle) {
                countdownLayout.setBackgroundResource(R.drawable.bg_exercise_rest);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        finished = false;
        addedSeconds = maxTipSeconds;

        // A rest added through addRestTime keeps its length, and the preload thread is not started
        // again.
        if (!restAddedFlag) {
            if (actionData.isAtStart()) {
                restSeconds = 10;
            } else {
                restSeconds = 30;
            }
            startPreload();
        }
        if (actionData.isAtStart()) {
            tipSeconds = maxTipSeconds;
        } else {
            tipSeconds = 30;
        }
        applyTipMode();

        // Both durations must be final before this point, since setupCountdownView reads them for
        // speed and start offset.
        setupCountdownView();
        startCountdownTimer();

        nextActionName = actionData.getCurrentExerciseInfo().title;

        skipButton.setOnClickListener(new SkipRestClickListener(this));
        // Cleared after use, so a later initData falls back to the default durations.
        restAddedFlag = false;

        int s = actionData.actionItems.size();

        // Update info view
        exerciseNameView.setText(actionData.getCurrentExerciseInfo().title);
        String countText;
        if (actionData.isSecondsBased()) {
            // A timed item shows second * 1000 ms formatted; a rep item with 12 reps shows "x 12".
            countText = ThirtyDayUtils.formatElapsedTime((long) (actionData.getCurrentActionItem().second * 1000));
        } else {
            countText = "x " + actionData.getCurrentActionItem().second;
        }
        exerciseCountView.setText(countText);
        // Shows a one-based position: index 2 of 7 items reads "3/7".
        nextView.setText(getString(R.string.td_next) + " " + (actionData.index + 1) + "/" + String.valueOf(s));

        // The container is shown only when showAd reports an ad; the listener is set either way.
        if (NativeAdManager.getInstance().showAd(getActivity(), adContainer)) {
            adContainer.setVisibility(View.VISIBLE);

            setSpeaking(true);
        }
        NativeAdManager.getInstance().setListener(new ShowViewCallback(this));

        // Sets click event
        bottomView.setOnClickListener(new ExitClickListener(this));

        handler.post(new UpdateTask(this));

        setSpeaking(false);

        // Setup button "Add Time"
        setupAddTimeButton();

        // Applies dark style
        applyDarkStyle();
    }

    @Override
    public void onActionReady() {
        // Reset before the guard, so it happens even without action data.
        addedSeconds = maxTipSeconds;
        if (!hasActionData() ) {
            return;
        }
        NativeAdManager.getInstance().showAd(getActivity(), adContainer);
    }


    @Override
    public void onActionPause() {
        // Stops the handler messages and the countdown view; the Timer keeps its reference until
        // onActionResume replaces it.
        finished = true;
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (countdownView != null) {
            countdownView.running = false;
        }
    }

    @Override
    public void onActionResume() {
        finished = false;
        if (countdownView != null) {
            countdownView.running = true;
            // Restarts the view from tipSeconds - restSeconds, which is 30 - 30 = 0 mid-workout.
            countdownView.startFrom(tipSeconds - restSeconds);
        }
        startCountdownTimer();
    }

    /**
     * Sets the flag so the next initData keeps restSec. With tipSeconds 30 and restSec 50, the
     * view restarts from -20.
     */
    public void addRestTime(int restSec) {
        addedSeconds = maxTipSeconds;
        restAddedFlag = true;
        restSeconds = restSec;
        if (countdownView != null) {
            countdownView.running = true;
            countdownView.startFrom(tipSeconds - restSeconds);
        }
    }

    private void setupCountdownView() {
        if (!isAdded()) {
            return;
        }
        // The view's size is width / 3.5, so 1080 px gives 308. It is white in the new style and
        // main blue otherwise.
        int width = getResources().getDisplayMetrics().widthPixels;
        int colorRes;
        if (newStyle) {
            colorRes = R.color.td_white;
        } else {
            colorRes = R.color.td_main_blue;
        }
        countdownView = new CountdownView(getActivity(), (int) (width / 3.5f), getResources().getColor(colorRes));
        countdownView.setTextColor(R.color.td_white);
        countdownView.setCountChangeListener(new ProgressCountProvider(this));
        countdownView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        countdownHolder.addView(countdownView);
        countdownView.setSpeed(tipSeconds);
        countdownView.startFrom(tipSeconds - restSeconds);
    }

    /**
     * Queues message 1 now and message 0 after 30 ms. A cancelled java.util.Timer cannot schedule
     * again, so a fresh Timer replaces any old one. RestCountdownTask then runs after one second
     * and every second after that.
     */
    private void startCountdownTimer() {
        handler.sendEmptyMessageDelayed(0, 30);
        handler.sendEmptyMessage(1);
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        } else {
            countdownTimer.cancel();
            countdownTimer = new Timer();
        }
        countdownTimer.schedule(new RestCountdownTask(this), 1000, 1000);
    }

    final void stopCountdownTimer() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
    }

    /**
     * Does nothing without action data. It stops the handler messages and the Timer before
     * notifying the listener, then clears isResumed on the state shared with the activity.
     */
    final void skipRest() {

        if (!hasActionData() ) {
            return;
        }
        finished = true;
        handler.removeMessages(0);
        handler.removeMessages(1);
        stopCountdownTimer();
        if (listener != null) {
            listener.onStepChanged(0);
        }
        actionData.isResumed = false;
    }

    /**
     * Ignored when the fragment is detached or the text is empty. Speech also requires the
     * enable_coach_tip preference, which is true by default.
     */
    protected void speakCoachTip(String text, boolean flush, boolean showAction) {
        if (!isAdded()) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (AppPrefs.getBoolean(getActivity(), "enable_coach_tip", true)) {
            speaking = true;
            Analytics.getInstance().speak(getActivity(), new CaseInsensitiveName(text, 1), flush, new RestResetCallback(this, text));
        }
    }

    /**
     * Runs RestAnnounceTask on a new background thread; initData starts it only when no rest time
     * was added.
     */
    private void startPreload() {
        Thread t = new Thread(new RestAnnounceTask(this));
        t.start();
    }

}
