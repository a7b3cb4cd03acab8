/*
 * Shows the detail screen for one exercise: an animated frame sequence, the name with reps or
 * seconds, a per-side count, level tips, a segmented progress strip and a native ad, plus a button
 * that swaps the image panel for an embedded video. initData reads the exercise pair and its
 * position from the launching intent and looks up the guide tip. It then either opens straight
 * into video or loads the ad, and builds the panel through showPauseView and setupPauseView.
 * toggleView and its helpers switch visibility between the image container and the web layout and
 * share one lazily built YoutubeWebPlayer. Lifecycle methods release or pause that player and the
 * animation.
 */
package com.cylalor.thirtydaylib.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaldadex.workout.commonutils.ui.StatusBarUtils;
import com.talvatia.fragment.rigger.annotation.RiggerTarget;
import com.talvatia.fragment.rigger.aop.RiggerAspect;
import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ads.NativeAdManager;
import com.cylalor.thirtydaylib.ads.RewardedVideoManager;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.utils.ActionPlayer;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.YoutubeWebPlayer;
import com.obrobex.firebase_analytics.AnalyticsHub;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;

public class ExerciseInfoActivity extends BaseActivity {
    // 利用jkb rigger 自动注入的代码【start】
    private static JoinPoint.StaticPart joinPointConstructor;

    static {
        // The static block runs preClinit before the later join point field declarations are
        // reached; those fields have no initializer, so the values assigned here survive class
        // initialisation, and giving any of them an initializer would overwrite the value set
        // here.
        preClinit();
    }

    public ExerciseInfoActivity() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        // A join point is built on each construction; when the class carries RiggerTarget, the
        // aspect's around advice runs the construction through a closure object and the local body
        // is skipped, otherwise constructorBody runs directly.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointConstructor, this, this);
        if (ExerciseInfoActivity.class.isAnnotationPresent(RiggerTarget.class)) {
            RiggerAspect.aspectOf().aroundConstructor(new ExerciseInfoTaskA(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        constructorBody(this, linkClosureAndJoinPoint);
    }

    /**
     * Empty, so a construction without the annotation does nothing beyond building the join point.
     */
    static final void constructorBody(ExerciseInfoActivity exerciseInfoActivity, JoinPoint joinPoint) {

    }

    /**
     * Builds the static join point for the constructor, onDestroy, onPause and onResume; each one
     * is read by Factory.makeJP when its member runs, which is why this runs from the static
     * block.
     */
    private static void preClinit() {
        Factory factory = new Factory("ExerciseInfoActivity.java", ExerciseInfoActivity.class);
        joinPointConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.ExerciseInfoActivity", "", "", ""), 45);
        joinPointOnDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.cylalor.thirtydaylib.activity.ExerciseInfoActivity", "", "", "", "void"), 466);
        joinPointOnPause = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.cylalor.thirtydaylib.activity.ExerciseInfoActivity", "", "", "", "void"), 483);
        joinPointOnResume = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.cylalor.thirtydaylib.activity.ExerciseInfoActivity", "", "", "", "void"), 495);
    }
    // 利用jkb rigger 自动注入的代码【end】

    private GuideTipItem tipsInfo;
    /**
     * Holds the exercise id in first and its reps or seconds in second, read from the "data"
     * extra; first also keys the guide tip, the image list and the level tips.
     */
    private RangePair exerciseData;

    private ActionPlayer animationPlayer;
    /**
     * The workout length and this exercise's position, from the "size" and "index" extras (default
     * 0); together they drive isDataValid, the progress bar and the segment strip.
     */
    private int totalSize;
    private int currentIndex;

    private ImageView actionImage;
    private LinearLayout progressBgLayout;
    private ProgressBar progressBar;
    private TextView timeCount;
    private ImageButton backButton;
    private TextView actionName;
    private TextView alternationText;
    private TextView introText;
    private RelativeLayout watchVideoLayout;
    private TextView videoText;
    private ImageView videoIcon;
    FrameLayout adLayout;
    private RelativeLayout webLayout;
    private LinearLayout videoBtnLayout;

    /**
     * From the "from" extra, -1 when absent; the value 1 hides the progress bar and its segment
     * strip.
     */
    private int fromType;
    private ScrollView pauseScrollView;
    ScrollView scrollview;

    RelativeLayout imgContainer;
    // 是否直接显示视频界面
    private boolean showVideo;
    /**
     * Built lazily by showVideoView or openVideoInBrowser and nulled by releaseVideo, so null
     * means no embedded player is live.
     */
    YoutubeWebPlayer videoHelper;
    /**
     * Set when the video view opens and never cleared, so exitActivity returns result code 100
     * from then on.
     */
    private boolean videoShown;

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        actionImage = (ImageView) findViewById(R.id.iv_action_imgs_pause);
        progressBgLayout = (LinearLayout) findViewById(R.id.td_progress_bg_layout_pause);
        progressBar = (ProgressBar) findViewById(R.id.td_progress_pause);
        timeCount = (TextView) findViewById(R.id.td_time_count_pause);
        backButton = (ImageButton) findViewById(R.id.td_btn_back_pause);
        actionName = (TextView) findViewById(R.id.tv_action_pause);
        alternationText = (TextView) findViewById(R.id.tv_alternation_pause);
        watchVideoLayout = (RelativeLayout) findViewById(R.id.btn_watch_info_video_pause);
        videoText = (TextView) findViewById(R.id.text_video_pause);
        introText = (TextView) findViewById(R.id.tv_introduce_pause);
        adLayout = (FrameLayout) findViewById(R.id.native_ad_layout_pause);
        videoBtnLayout = (LinearLayout) findViewById(R.id.ly_video_btn);
        imgContainer = (RelativeLayout) findViewById(R.id.ly_img_container);
        videoIcon = (ImageView) findViewById(R.id.iv_video);
        webLayout = (RelativeLayout) findViewById(R.id.web_rl);
    }

    @Override
    public int getLayoutId() {
        // initData reads the same flag into useCustomToolbar, so the inflated layout and the
        // toolbar-style branches elsewhere stay in step.
        if (FeatureFlags.isNewWorkoutStyleEnabled(this)) {
            return R.layout.td_exercise_pause_video_new;
        } else {
            return R.layout.td_exercise_pause_video;
        }
    }

    @Override
    public void initData() {
        useCustomToolbar = FeatureFlags.isNewWorkoutStyleEnabled(this);
        if (useCustomToolbar) {
            StatusBarUtils.setStatusBarColor(this, 0xFF4160DC);
        }
        // A missing pair, or an exercise without a guide tip, finishes the screen and returns
        // before any view is touched.
        exerciseData = (RangePair) getIntent().getSerializableExtra("data");
        if (exerciseData == null) {
            finish();
            return;
        }
        tipsInfo = GuideTipsManager.getInstance(this).exerciseTips.get(exerciseData.first);
        if (tipsInfo == null) {
            finish();
            return;
        }
        fromType = getIntent().getIntExtra("from", -1);
        totalSize = getIntent().getIntExtra("size", 0);
        currentIndex = getIntent().getIntExtra("index", 0);
        showVideo = getIntent().getBooleanExtra("show_video", false);

        // In direct-video mode the web layout replaces the image panel before the pause panel is
        // built; otherwise the ad container is shown and a native ad requested, which
        // setupPauseView later places into adLayout.
        if (showVideo) {
            showAnimationView();
            showVideoView();
        } else {
            adLayout.setVisibility(View.VISIBLE);
            NativeAdManager.getInstance().loadAd(this);
        }
        showPauseView();
        videoBtnLayout.setOnClickListener(new VideoButtonClickListener(this));

        if (useCustomToolbar) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_white));
        }
    }

    /**
     * Puts the screen into its video state: it hides the image panel and ad, shows the web layout,
     * and gives the toggle button the animation icon and text so a tap leads back to the images.
     */
    final void showAnimationView() {
        if (!useCustomToolbar) {
            videoBtnLayout.setBackgroundResource(R.drawable.bg_video_btn_2);
        }
        videoIcon.setImageResource(R.drawable.ic_animation);
        videoText.setText(getString(R.string.animation));
        imgContainer.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        webLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Records that the video was opened and preloads a rewarded ad; the first call builds the
     * player and loads tipsInfo.videoUrl into webLayout, while a call with a live player only
     * reapplies the video-state visibility.
     */
    private void showVideoView() {
        videoShown = true;
        RewardedVideoManager.getInstance().loadAd(this);

        if (videoHelper == null) {
            videoHelper = new YoutubeWebPlayer(this, tipsInfo.videoUrl);
            videoHelper.loadVideo(webLayout, new ExerciseInfoVideoCallback(this));
        } else {
            showAnimationView();
        }

    }

    /**
     * Does nothing when no player exists; nulling the field afterwards makes showVideoView build a
     * fresh player next time.
     */
    final void releaseVideo() {
        if (videoHelper != null) {
            videoHelper.release();
            videoHelper = null;
        }
    }

    /**
     * Reverses showAnimationView: it restores the image panel and ad, hides the web layout and
     * gives the toggle button its video icon and text.
     */
    final void showVideoPanel() {
        imgContainer.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.VISIBLE);
        if (!useCustomToolbar) {
            videoBtnLayout.setBackgroundResource(R.drawable.bg_video_btn);
        }
        videoIcon.setImageResource(R.drawable.td_ic_video_white);
        videoText.setText(getString(R.string.td_video));
        webLayout.setVisibility(View.GONE);
    }


    @Override
    public String getScreenName() {
        return "ExerciseInfoActivity";
    }

    /**
     * 切换视频和图片
     */
    final void toggleView() {
        if (tipsInfo == null || tipsInfo.videoUrl == null) {
            return;
        }
        // A visible image container means the images are on screen, so the tap moves to video;
        // otherwise video is showing and the tap returns to the images, reloading the native ad
        // and pausing playback.
        if (imgContainer.getVisibility() == View.VISIBLE) {
            // At API 21 or below the video opens externally and the embedded player is released,
            // leaving the image panel in place; newer devices embed the video instead.
            if (!isNewerThanLollipop()) {
                try {
                    openVideoInBrowser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                releaseVideo();
                showVideoPanel();
            } else {
                showAnimationView();
                showVideoView();
            }
        } else {
            NativeAdManager.getInstance().loadAd(this);
            showVideoPanel();
            if (videoHelper != null) {
                videoHelper.pauseVideo2();
            }
        }
    }

    private boolean isNewerThanLollipop() {
        // True only from API 22 up, so an API 21 device takes the external-browser path.
        return (Build.VERSION.SDK_INT) > 21;
    }

    /**
     * Reuses the live player or builds one only to open the URL in YouTube, logs the URL as an
     * analytics event, and finishes the screen when it was opened in direct-video mode.
     */
    final void openVideoInBrowser() {
        if (!isDataValid()) {
            return;
        }
        if (videoHelper == null) {
            videoHelper = new YoutubeWebPlayer(this, tipsInfo.videoUrl);
        }
        videoHelper.openInYoutube();
        AnalyticsHub.logEvent(this, "视频播放跳转外置浏览器", tipsInfo.videoUrl);
        if (showVideo) {
            finish();
        }
    }

    protected boolean isDataValid() {
        // With a non-negative index this also guarantees totalSize is at least 1, which
        // setupPauseView relies on when it divides the screen width into segments.
        return tipsInfo != null && exerciseData != null && currentIndex < totalSize;
    }

    public void closeGuide() {
        if (!isDataValid()) {
            return;
        }
        // The animation is paused before leaving, and the exit goes through exitActivity so the
        // video result code is kept.
        if (animationPlayer != null) {
            animationPlayer.setPaused(true);
        }
        exitActivity();
    }

    public void showPauseView() {
        if (!isDataValid()) {
            return;
        }
        if (tipsInfo == null) {
            return;
        }
        // The pause panel is found by id, so a layout without td_sl_pause leaves the panel
        // unpopulated.
        pauseScrollView = findViewById(R.id.td_sl_pause);
        if (pauseScrollView == null) {
            return;
        }
        setupPauseView();
        pauseScrollView.setVisibility(View.VISIBLE);

        // Counted exercises read like "Squats x 12"; time-based ones drop the x and append
        // seconds, like "Plank 30s".
        String actionNameText = tipsInfo.name + " x " + exerciseData.second;
        if (tipsInfo.isTimeBased()) {
            actionNameText = tipsInfo.name + " " + exerciseData.second + "s";
        }
        ThirtyDayUtils.setTextOrBlank(actionName, actionNameText);
        // Resets the scroll position to the top each time the panel is shown.
        pauseScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    protected void setupPauseView() {
        if (!isDataValid()) {
            return;
        }
        // Without image URIs for this exercise the whole setup is skipped, the ad and listeners
        // included.
        ExerciseList imgs = WorkoutResources.getImageUris(this, exerciseData.first);
        if (imgs == null || tipsInfo == null || exerciseData == null) {
            return;
        }

        // The player draws into actionImage with 276 dp and 242 dp converted to pixels, shows its
        // first frame and starts unpaused.
        animationPlayer = new ActionPlayer(this,
                actionImage,
                imgs,
                ThirtyDayUtils.dpToPx(this, 276.0F),
                ThirtyDayUtils.dpToPx(this, 242.0F));
        animationPlayer.showFirstFrame();
        animationPlayer.setPaused(false);

        backButton.setOnClickListener(new ExerciseInfoCloseClickListener(this));

        // The per-side line appears only for repetition exercises that alternate sides, showing
        // half of the second value; in right-to-left layouts the count comes first and the text is
        // right-aligned.
        if (tipsInfo.isTimeBased() || !tipsInfo.alternation) {
            alternationText.setVisibility(View.GONE);
        } else {
            alternationText.setVisibility(View.VISIBLE);
            String alternationString = getString(R.string.td_each_side) + " x " + exerciseData.second / 2;
            if (LayoutDirectionUtils.isRtl(this)) {
                alternationText.setGravity(Gravity.RIGHT);
                alternationString = exerciseData.second / 2 + " x " + getString(R.string.td_each_side);
            }
            alternationText.setText(alternationString);
        }

        if (!useCustomToolbar) {
            videoText.getPaint().setUnderlineText(true);
        }

        String content = ThirtyDayUtils.getLevelTips(this, exerciseData.first);
        ThirtyDayUtils.setTextOrBlank(introText, content);

        // An empty or missing URL hides the watch-video button.
        if (TextUtils.isEmpty(tipsInfo.videoUrl)) {
            watchVideoLayout.setVisibility(View.GONE);
        } else {
            watchVideoLayout.setVisibility(View.VISIBLE);
        }

        actionImage.setOnClickListener(new ExerciseInfoRetryClickListener(this));

        if (fromType == 1) {
            progressBgLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBgLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Each exercise counts 100 units: index 2 of 7 gives 200 of 700.
            progressBar.setMax(totalSize * 100);
            progressBar.setProgress(currentIndex * 100);
        }

        int screen_width = getResources().getDisplayMetrics().widthPixels;
        // Float division then truncation, with the last segment taking the remainder so the widths
        // sum to the screen: 1080 px over 7 gives six segments of 154 px and a last one of 1080 -
        // 924 = 156.
        int leftWidth = (int) (((float) screen_width) / totalSize);
        // Up to 20 exercises get one inflated segment each, the first without a divider line;
        // longer workouts get a flat background colour instead.
        if (totalSize <= 20) {
            for (int i = 0; i < totalSize; i++) {
                View v = LayoutInflater.from(this).inflate(R.layout.td_item_progress_bg, null);
                if (i == 0) {
                    v.setLayoutParams(new ViewGroup.LayoutParams(leftWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                    v.findViewById(R.id.td_divide_line).setVisibility(View.GONE);
                } else if (i == totalSize - 1) {
                    v.setLayoutParams(new ViewGroup.LayoutParams(screen_width - (totalSize - 1) * leftWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    v.setLayoutParams(new ViewGroup.LayoutParams(leftWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                progressBgLayout.addView(v);
            }
        } else {
            if (useCustomToolbar) {
                progressBgLayout.setBackgroundColor(getResources().getColor(R.color.td_white_30));
            } else {
                progressBgLayout.setBackgroundColor(0xD0D8D8D8);
            }
        }
        NativeAdManager.getInstance().showAd(this, adLayout);
        NativeAdManager.getInstance().setListener(new ExerciseInfoAdCallback(this));
    }

    // 利用jkb rigger 自动注入的代码【start】
    private static JoinPoint.StaticPart joinPointOnDestroy;

    @Override
    public void onDestroy() {
        // As with the constructor, the aspect takes over when RiggerTarget is present; otherwise
        // onDestroyBody runs here.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointOnDestroy, this, this);
        if (ExerciseInfoActivity.class.isAnnotationPresent(RiggerTarget.class)) {
            RiggerAspect.aspectOf().aroundOnDestroy(new ExerciseInfoActivityInvoker(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onDestroyBody(this, linkClosureAndJoinPoint);
    }

    /**
     * Frees the web player and the animation before the superclass teardown runs.
     */
    static final void onDestroyBody(ExerciseInfoActivity exerciseInfoActivity, JoinPoint joinPoint) {
        exerciseInfoActivity.releaseVideo();
        ActionPlayer actionPlayer = exerciseInfoActivity.animationPlayer;
        if (actionPlayer != null) {
            actionPlayer.release();
        }
        // Static body methods cannot call super themselves, so they reach the superclass through
        // the private super$ helpers at the end of the class.
        exerciseInfoActivity.super$onDestroy();
    }
    // 利用jkb rigger 自动注入的代码【end】

    private void exitActivity() {
        if (videoShown) {
            // Result 100 tells the caller the video was opened during this visit; otherwise the
            // default result stands.
            setResult(100);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so leaving always goes through exitActivity and its result
        // code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow leaves the same way as the back key.
        if (item.getItemId() == android.R.id.home) {
            exitActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 利用jkb rigger 自动注入的代码【start】
    private static JoinPoint.StaticPart joinPointOnPause;

    @Override
    protected void onPause() {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointOnPause, this, this);
        if (ExerciseInfoActivity.class.isAnnotationPresent(RiggerTarget.class)) {
            RiggerAspect.aspectOf().aroundOnPause(new ExerciseInfoCtorClosure(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onPauseBody(this, linkClosureAndJoinPoint);
    }

    static final void onPauseBody(ExerciseInfoActivity exerciseInfoActivity, JoinPoint joinPoint) {
        // The superclass pause runs first, then any embedded video is paused as well.
        exerciseInfoActivity.super$onPause();
        YoutubeWebPlayer youtubeWebPlayer = exerciseInfoActivity.videoHelper;
        if (youtubeWebPlayer != null) {
            youtubeWebPlayer.pauseVideo2();
        }
    }
    // 利用jkb rigger 自动注入的代码【end】

    // 利用jkb rigger 自动注入的代码【start】
    private static JoinPoint.StaticPart joinPointOnResume;

    @Override
    protected void onResume() {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointOnResume, this, this);
        if (ExerciseInfoActivity.class.isAnnotationPresent(RiggerTarget.class)) {
            RiggerAspect.aspectOf().aroundOnResume(new ExerciseInfoMethodClosure(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onResumeBody(this, linkClosureAndJoinPoint);
    }

    static final void onResumeBody(ExerciseInfoActivity exerciseInfoActivity, JoinPoint joinPoint) {
        exerciseInfoActivity.super$onResume();
    }
    // 利用jkb rigger 自动注入的代码【end】

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onResume() {
        super.onResume();
    }
}
