/*
 * Shows one day's exercise list before a workout and either starts the exercise screen or, when
 * the list is empty, records the day as finished. The list arrives as a serializable intent extra.
 * initData copies it into pendingActions (what will be run), puts a header item in front of
 * actions (what the list shows), binds the header, start button and progress panel, and branches
 * on whether anything is pending. startFromButton goes through checkAdAndStart, which may load a
 * splash ad; startOrFinish then launches LWDoActionActivity with pendingActions or returns to the
 * index screen. The constructor and the onCreate, onPause, onDestroy and onResume overrides each
 * build an AspectJ join point and run their body through a closure passed to a_2 when the class
 * carries c_2, or otherwise directly through the static ...Body methods.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaldadex.workout.commonutils.ui.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.a_2;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.activity.MediaPermissionActivity;
import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.EventLogger;
import com.cylalor.thirtydaylib.utils.LevelUtils;
import com.cylalor.thirtydaylib.utils.SoundPlayer;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.obrobex.firebase_analytics.AnalyticsHub;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.ads.SplashAdManager;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.LevelFactory;
import ixbelia.sixpackabs.absworkout.level.SectionExerciseAdapter;
import ixbelia.sixpackabs.absworkout.utils.reminder.AlarmScheduler;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 动作列表在这里
 */
public class LWActionIntroNewActivity extends MediaPermissionActivity {
    public static String listExtra = "list"; // 这个action的列表
    public static String nameExtra = "name"; // 这个action的名称

    // 初始化切点的静态信息
    static {
        // Runs when the class loads, so the static join-point parts used by the constructor and
        // the lifecycle methods are set before the first instance is built.
        ajc$preClinit();
    }

    /**
     * After initData this holds a header item at index 0 followed by the intent's actions; it is
     * the list the adapter displays.
     */
    private ArrayList<RangePair> actions; // 所有的action
    /**
     * Copied from the intent's list before the header is inserted, so it holds only real actions.
     * Its size picks the exercise path or the completion path, and it is the list sent to
     * LWDoActionActivity.
     */
    private ArrayList<RangePair> pendingActions; // 待执行的action
    private int requestCode;
    /**
     * Guard checked and set in startExerciseActivity, so repeated start calls launch the exercise
     * screen only once.
     */
    private boolean isStarted;
    /**
     * Set to true in onDestroyBody; public so code outside this class can check it.
     */
    public boolean isDestroyed;
    /**
     * Set to true in initData when the intent supplied an empty action list.
     */
    boolean noActions;
    /**
     * When true, checkAdAndStart skips the ad, and onResumeBody calls startOrFinish right away.
     */
    boolean pendingStart;

    /**
     * Read once in initData from stored progress. A value strictly between 0 and 100 shows the
     * continue and restart panel instead of the start button.
     */
    private int progress; // level day进度 0~100

    @BindView(R.id.start_layout)
    FrameLayout startLy;

    @BindView(R.id.day_tv)
    TextView dayTv;

    @BindView(R.id.level_iv)
    ImageView levelIv;

    @BindView(R.id.level_tv)
    TextView levelTv;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Taken from ThirtyDayUtils in initData; bindHeader uses it to pick the background, title and
     * icon, and the completion path passes it to LevelUtils.
     */
    private int levelPos; // level position
    private RecyclerView recyclerView;
    TextView startText;
    private ViewGroup emptyContainer;

    private TextView titleText; // 标题
    private Toolbar toolbar;

    // 背景图
    private ImageView headerImage;

    // 适配器
    private SectionExerciseAdapter adapter;
    private CoordinatorLayout coordinatorLayout;
    private View restartView;
    private View continueView;
    private ConstraintLayout progressLayout;
    private TextView progressText;

    /**
     * Builds the join point for this constructor. With the c_2 annotation present, the instance
     * and join point go to a_2 inside a closure and this method returns; otherwise constructorBody
     * sets the starting field values directly.
     */
    public LWActionIntroNewActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JoinPoint joinPoint = Factory.makeJP(tjpConstructor, this, this);
        if (LWActionIntroNewActivity.class.isAnnotationPresent(c_2.class)) {
            a_2 injection = a_2.c();
            Object[] args = {this, joinPoint};
            injection.a(new IntroInitClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        constructorBody(this, joinPoint);
    }

    /**
     * Describes the constructor and the four lifecycle methods as static join-point parts. Each
     * result is stored in a tjp field and later passed to Factory.makeJP when that member runs.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LWActionIntroNewActivity.java", LWActionIntroNewActivity.class);
        tjpConstructor = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity", "", "", ""), 84);
        tjpOnCreate = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 111);
        tjpOnPause = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity", "", "", "",
                        "void"), 270);
        tjpOnDestroy = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity", "", "", "",
                        "void"), 387);
        tjpOnResume = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity", "", "", "",
                        "void"), 415);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lw_action_intro_custom;
    }

    @Override
    public String getScreenName() {
        return "运动开始页面";
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        startText = findViewById(R.id.btn_start);
        emptyContainer = findViewById(R.id.empty_container);
        headerImage = findViewById(R.id.header_image);
        titleText = findViewById(R.id.title);
        toolbar = findViewById(R.id.toolbar);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        progressLayout = findViewById(R.id.unfinished_ly);
        progressText = findViewById(R.id.progress_tv);
        restartView = findViewById(R.id.restart_tv);
        continueView = findViewById(R.id.continue_tv);
    }

    @Override
    public void initListeners() {
        // 没有动作时显示完成标题
        String title = "";
        // An empty pending list means nothing is left to run, so the bar shows the congratulations
        // title and gets the white toolbar styling.
        if (pendingActions != null && pendingActions.size() == 0) {
            title = getString(R.string.congratulations);
            tintToolbar();
        }
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void initData() {
        setupToolbar(false);
        actions = (ArrayList<RangePair>) getIntent().getSerializableExtra(listExtra);
        // Without the list extra, setup stops here: the header, start button and progress panel
        // stay unbound, and pendingActions keeps whatever the constructor body set.
        if (actions == null) {
            return;
        }
        levelPos = ThirtyDayUtils.getLevelPos(this);
        // Read before the completion branch below saves 100, so this screen keeps the percent that
        // was stored when it opened.
        progress = getCompletedPercent();
        pendingActions = new ArrayList<>(actions);

        // 在列表头部插入一个额外的 Item
        RangePair extraAction = new RangePair();
        // The first value -100 marks this item as the header row rather than an action. It is
        // inserted after the copy, so it never reaches pendingActions: an intent list of 5 gives
        // pendingActions 5 items and actions 6.
        extraAction.first = -100;
        actions.add(0, extraAction);

        // Empty list: the day counts as finished on opening, so the completion bookkeeping runs
        // here each time initData runs with an empty list.
        if (pendingActions.size() == 0) {
            noActions = true;
            if (ThirtyDayConfig.getInstance(this).finishListener != null) {
                ThirtyDayConfig.getInstance(this).finishListener.onFinish();
            }

            ThirtyDayUtils.updateLastDayIfAhead(this);

            // 记录这一次的完成
            saveCompletedWorkout();

            ThirtyDayConfig.getInstance(this).markReady();

            // 记录当前的category、level
            AppPrefs.putInt(this, "tag_category_last_pos",
                    ThirtyDayUtils.getDefaultValue(this));

            AppPrefs.putInt(this, "tag_level_last_pos",
                    ThirtyDayUtils.getLevelPos(this));

            // 显示生成空页面
            coordinatorLayout.setVisibility(View.GONE);
            setSupportActionBar(toolbar);
            toolbar.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            startText.setText(getResources().getString(R.string.finish_all));

            // 保存100%
            ThirtyDayUtils.saveExerciseProgress(
                    this,
                    ThirtyDayUtils.getLastLevelPos(this),
                    ThirtyDayUtils.getDayPos(this),
                    100);

            LevelUtils.recordLevelCompleted(LWActionIntroNewActivity.this, levelPos);
        } else {
            // Non-empty list: updateProgressView below may still hide the start layout or change
            // this label.
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            startText.setText(getResources().getString(R.string.start));
        }

        // 绑定开始按钮
        startText.setOnClickListener(new StartClickListener(this));

        // 绑定头部
        bindHeader();

        // Called only for its side effect of getting the shared player with this context; the
        // returned instance is not kept.
        SoundPlayer.getInstance(LWActionIntroNewActivity.this);

        // 未完成view
        updateProgressView();

        // 设置主页路径
        ThirtyDayConfig.getInstance(this).mainClass = AppUtils.getIndexActivityClass(this);
        EventLogger.logEvent(this, "def_class_show", EventLogger.getFlagValue(this));

        // With the storage permission the plans are written out where they can be edited.
        requestMediaPermission(new PlanExportCallback(this));
    }

    /**
     * Picks the bottom panel from progress. Example: 40 hides the start layout and shows "40%"
     * with restart and continue buttons; 100 shows the start layout labelled repeat; 0 or any
     * other value shows the plain start layout. With no pending actions, only the progress panel
     * is hidden.
     */
    private void updateProgressView() {
        if (pendingActions == null || pendingActions.size() <= 0) {
            progressLayout.setVisibility(View.GONE);
        } else {
            if (progress > 0 && progress < 100) {
                startLy.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                progressText.setText(getString(R.string.completed_percent, "" + progress + "%"));
                restartView.setOnClickListener(new RestartClickListener(this));

                continueView.setOnClickListener(new ContinueClickListener(this));
            } else if (progress == 100) {
                startLy.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);

                startText.setText(getString(R.string.repeat));
            } else {
                startLy.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                // 开始
            }
        }
    }

    /**
     * Looks up stored progress by the key "levelPos-dayPos", for example "1-4" for level 1, day 4.
     * A missing entry gives 0.
     */
    private int getCompletedPercent() {
        LevelProgress levelProgress = (LevelProgress) ThirtyDayUtils.loadExerciseProgress(this)
                .get(ThirtyDayUtils.getLevelPos(this) + "-" + ThirtyDayUtils.getDayPos(this));
        if (levelProgress != null) {
            return levelProgress.progress;
        }

        return 0;
    }

    /**
     * Non-empty pending list starts the exercise screen; an empty one records the day and returns
     * to the index screen; a null list does nothing. Any exception is printed and swallowed.
     */
    final void startOrFinish() {
        try {
            if (pendingActions != null && pendingActions.size() > 0) {
                startExerciseActivity();
            } else if (pendingActions != null && pendingActions.size() == 0) {
                // Stores the current day position under the key from getCurrentLastDayKey before
                // leaving.
                AppPrefs.putInt(this, ThirtyDayUtils.getCurrentLastDayKey(this), ThirtyDayUtils.getDayPos(this));
                openNextActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a workout record spanning from the start of today to now, with the numeric detail
     * fields at 0. The totals add 0 time and 0 exercises, but the workout count grows by one.
     */
    private void saveCompletedWorkout() {
        long dayStartTime = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
        long dayEndTime = DayTimeUtils.getCurrentTime();

        WorkoutDbUtils.insertWorkout(LWActionIntroNewActivity.this,
                new TdWorkout(dayStartTime, dayEndTime, 0L,
                        ThirtyDayUtils.getDefaultValue(LWActionIntroNewActivity.this),
                        ThirtyDayUtils.getLevelPos(LWActionIntroNewActivity.this),
                        ThirtyDayUtils.getDayPos(LWActionIntroNewActivity.this),
                        0,
                        0,
                        "0"));

        // 保存数据
        AppPrefs.addTotalTimes(LWActionIntroNewActivity.this, 0L);
        AppPrefs.incrementTotalWorkouts(LWActionIntroNewActivity.this);
        AppPrefs.addTotalExerciseCount(LWActionIntroNewActivity.this, 0);
    }

    private void checkAdAndStart() {
        // This path returns before the intro ad flag is set below.
        if (AppSettings.getInstance().isTtsReady) {
            startOrFinish();
            return;
        }
        // Before startOrFinish, TTS readiness skips the ad. The ad shows only when ads are on, the
        // intro ad flag is set and no start is pending. The flag is set to true afterwards, so only
        // the first call ever skips the ad for that reason.
        if (ThirtyDayConfig.getInstance(this).adsEnabled && ThirtyDayConfig.introAdAllowed && !pendingStart) {
            SplashAdManager.getInstance().loadAd(this, new SplashAdListener(this));
        } else {
            startOrFinish();
        }
        ThirtyDayConfig.introAdAllowed = true;
    }

    /**
     * The name extra is a 1-based day number as text. For "3", p is 2 and the label for day index
     * 2 is used; text that is not all digits falls back to index 0. A null extra gives an empty
     * title, and an empty pending list replaces the label with the congratulations text.
     */
    final String getDayTitle() {
        String dayTitle = "";

        String dayPos = getIntent().getStringExtra(nameExtra);
        if (dayPos == null) {
            return dayTitle;
        }

        int p = 0;
        if (TextUtils.isDigitsOnly(dayPos)) {
            p = Integer.parseInt(dayPos) - 1;
        }
        dayTitle = ThirtyDayUtils.getDayLabel(this, p);
        if (pendingActions != null && pendingActions.size() == 0) {
            dayTitle = getString(R.string.congratulations);
        }

        return dayTitle;
    }

    /**
     * Does nothing until initViews has set the toolbar. Otherwise it turns the back arrow,
     * overflow icon and title white, makes the status bar immersive with the intro colour, and
     * pads the toolbar to fit under it.
     */
    private void tintToolbar() {
        if (toolbar != null) {
            toolbar.setContentInsetStartWithNavigation(ThirtyDayUtils.dpToPx(this, 12.0F));
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back);
            upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            setOverflowIconColor(toolbar, Integer.valueOf(getResources().getColor(R.color.white)));
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));

            StatusBarUtils.enableImmersive(LWActionIntroNewActivity.this);
            StatusBarUtils.setStatusBarColor(LWActionIntroNewActivity.this, getResources()
                    .getColor(R.color.lw_action_intro_status));
            StatusBarUtils.fitStatusBar(toolbar);
        }
    }

    // 跳转到 动作执行页
    private void startExerciseActivity() {
        try {
            // A second call after a launch has started returns here, so a double tap cannot open
            // two exercise screens.
            if (isStarted) return;
            AppPrefs.putLong(this, "last_start_exercise_time", System.currentTimeMillis());

            AnalyticsHub.logEvent(this,
                    "开始运动",
                    AppUtils.getDefaultValue(this) + "-" + AppUtils.getLevelPos(this)
                            + "-" + AppUtils.getTagDayPos(this));
            com.obrobex.firebase_analytics.EventLogger.logExerciseStart(this,
                    AnalyticsLabels.getWorkoutLabel(
                            this, ThirtyDayUtils.getLevelPos(this), ThirtyDayUtils.getDayPos(this)));

            EventLogger.logEvent(this, "def_class_starte", EventLogger.getFlagValue(this));

            // Set before the new screen is started, so a call arriving while the launch is in
            // progress is turned away.
            isStarted = true;

            AlarmScheduler.getInstance().markExercised(this, true);

            Intent intent = new Intent(LWActionIntroNewActivity.this, LWDoActionActivity.class);
            // Sends only the real actions; the header item added to actions stays behind.
            intent.putExtra(LWDoActionActivity.extraListKey, pendingActions);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so leaving the exercise screen
            // does not return here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static JoinPoint.StaticPart tjpConstructor;
    private static JoinPoint.StaticPart tjpOnCreate;

    /**
     * Fills the header from levelPos and getDayTitle, so it must run after initData has set
     * levelPos and pendingActions.
     */
    private void bindHeader() {
        headerImage.setImageResource(LevelFactory.getLevelBackground(levelPos));
        dayTv.setText(getDayTitle());
        levelTv.setText(LevelFactory.getLevelTitle(levelPos));
        levelIv.setImageResource(LevelFactory.getLevelIcon(levelPos));

        appBarLayout.addOnOffsetChangedListener(new IntroAppBarListener(this));
    }

    protected void startFromButton() {
        checkAdAndStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 301 for request 100 is passed on to this screen's caller, and this screen
        // closes too.
        if (requestCode == 100) {
            if (resultCode == 301) {
                setResult(301);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(tjpOnCreate, this, this, savedInstanceState);
        if (LWActionIntroNewActivity.class.isAnnotationPresent(c_2.class)) {
            a_2 injection = a_2.c();
            Object[] args = {this, savedInstanceState, joinPoint};
            injection.c(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onCreateBody(this, savedInstanceState, joinPoint);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the index screen rather than to the previous screen, and returning
        // true keeps the default back handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AnalyticsTracker.sendEvent(this, "LWActionIntroActivity", "点击返回", "硬件返回");
            openNextActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 返回到Index对应的activity
    private void openNextActivity() {
        startActivity(new Intent(this, AppUtils.getIndexActivityClass(LWActionIntroNewActivity.this)));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same route as the back key; the superclass still receives
        // the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            AnalyticsTracker.sendEvent(this, "LWActionIntroActivity", "点击返回", "左上角");
            openNextActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    private static JoinPoint.StaticPart tjpOnPause;
    private static JoinPoint.StaticPart tjpOnDestroy;
    private static JoinPoint.StaticPart tjpOnResume;

    @Override
    protected void onPause() {
        JoinPoint joinPoint = Factory.makeJP(tjpOnPause, this, this);
        if (LWActionIntroNewActivity.class.isAnnotationPresent(c_2.class)) {
            a_2 injection = a_2.c();
            Object[] args = {this, joinPoint};
            injection.e(new OnPauseClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onPauseBody(this, joinPoint);
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(tjpOnDestroy, this, this);
        if (LWActionIntroNewActivity.class.isAnnotationPresent(c_2.class)) {
            a_2 injection = a_2.c();
            Object[] args = {this, joinPoint};
            injection.d(new LWActionIntroNewActivityTaskB(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onDestroyBody(this, joinPoint);
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(tjpOnResume, this, this);
        if (LWActionIntroNewActivity.class.isAnnotationPresent(c_2.class)) {
            a_2 injection = a_2.c();
            Object[] args = {this, joinPoint};
            injection.g(new LWActionIntroNewActivityTaskD(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onResumeBody(this, joinPoint);
    }

    /**
     * Frees the adapter's resources when the screen stops; onResumeBody builds a new adapter when
     * it comes back.
     */
    @Override
    protected void onStop() {
        if (adapter != null) {
            adapter.releaseAll();
        }
        super.onStop();
    }


    /**
     * The adapter gets actions with the header item at index 0, plus progress. Any Throwable while
     * building it is printed and the list is left without an adapter.
     */
    private void setupList() {
        try {
            adapter = new SectionExerciseAdapter(this, actions, progress);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 以下方法体由切面闭包调用，类未被注解时直接调用
    static final void constructorBody(LWActionIntroNewActivity activity, JoinPoint joinPoint) {
        // Starting field values, run directly by the constructor or through the closure path.
        // requestCode is 100, the same number onActivityResult checks.
        activity.actions = new ArrayList<>();
        activity.pendingActions = new ArrayList<>();
        activity.requestCode = 100;
        activity.isStarted = false;
        activity.isDestroyed = false;
        activity.pendingStart = false;
    }

    static final void onCreateBody(LWActionIntroNewActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
    }

    /**
     * Pauses the adapter before the superclass pause runs.
     */
    static final void onPauseBody(LWActionIntroNewActivity activity, JoinPoint joinPoint) {
        if (activity.adapter != null) {
            activity.adapter.pauseAll();
        }
        activity.super$onPause();
    }

    static final void onDestroyBody(LWActionIntroNewActivity activity, JoinPoint joinPoint) {
        // Marks the screen destroyed and drops the list view before releasing the adapter.
        activity.isDestroyed = true;
        activity.recyclerView = null;
        // Detaches the close listener from the shared ad manager so it no longer holds a listener
        // for this screen.
        SplashAdManager.getInstance().setCloseListener((SplashAdManager.OnCloseListener) null);
        if (activity.adapter != null) {
            activity.adapter.releaseAll();
        }
        activity.super$onDestroy();
    }

    static final void onResumeBody(LWActionIntroNewActivity activity, JoinPoint joinPoint) {
        // 如果 pendingStart 为 true, 则直接开始
        if (activity.pendingStart) {
            activity.startOrFinish();
        }

        // Releases the old adapter so setupList can create a fresh one with the current actions
        // and progress on every resume.
        if (activity.adapter != null) {
            activity.adapter.releaseAll();
        }

        // 重新生成列表
        activity.setupList();
        activity.super$onResume();
    }

    /**
     * These wrappers let the static ...Body methods reach the superclass lifecycle methods, which
     * a static method cannot call with super.
     */
    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
