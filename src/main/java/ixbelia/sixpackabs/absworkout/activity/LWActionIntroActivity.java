/*
 * Shows the exercise list for the current level and day before a workout and decides where
 * starting leads. initViews binds the views, then initData reads the RangePair list from the
 * intent, computes partial progress, keeps a footer-free copy in pendingActions, and either shows
 * the list or, for an empty list, records the day as done and shows the finished state. A start
 * tap goes through startFromButton and checkAdAndStart, possibly via an ad from SplashAdManager,
 * to startOrFinish, which opens LWDoActionActivity or returns to the index screen. The constructor
 * and the four lifecycle overrides each build an AspectJ join point and run their static body
 * either directly or inside a closure.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.a_2;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.activity.MediaPermissionActivity;
import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.SoundPlayer;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.level.ExerciseAdapter;
import ixbelia.sixpackabs.absworkout.ads.SplashAdManager;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.utils.reminder.AlarmScheduler;

public class LWActionIntroActivity extends MediaPermissionActivity {
    /**
     * One static descriptor per intercepted member, filled by initJoinPoints from the static block
     * before any instance exists.
     */
    private static JoinPoint.StaticPart joinPointInit = null;
    private static JoinPoint.StaticPart joinPointOnCreate = null;
    private static JoinPoint.StaticPart joinPointOnPause = null;
    private static JoinPoint.StaticPart joinPointOnDestroy = null;
    private static JoinPoint.StaticPart joinPointOnResume = null;
    /**
     * Intent extra keys, set in the static block; listExtra carries the serializable RangePair
     * list and nameExtra the day number as a string.
     */
    public static String listExtra;
    public static String nameExtra;
    public static String showCompleteExtra;
    public static String hasCompleteExtra;
    /**
     * Once true, checkAdAndStart loads no ad and resumeBody calls startOrFinish.
     */
    boolean adShown;
    private ImageView headerImage;
    private TextView countText;
    private LinearLayout bottomLayout;
    private Toolbar toolbar3;
    private CoordinatorLayout coordinatorLayout;
    private ImageView footerImage;
    boolean noActions;
    private TextView progressText;
    private View resumeButton;
    private View restartButton;
    /**
     * Partial completion percent from getCompletedPercent, 0 to 99; 0 selects the plain start
     * view.
     */
    private int progress;
    View startView;
    private ConstraintLayout progressLayout;
    /**
     * Rows given to the adapter, ending with the footer placeholder that initData appends.
     */
    private ArrayList<RangePair> actions;
    /**
     * Exercises to run, without the footer; its emptiness selects the finished-day path, and it is
     * what LWDoActionActivity receives.
     */
    private ArrayList<RangePair> pendingActions;
    private ExerciseAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set to 100 in initFields, the same request code that onActivityResult checks.
     */
    private int requestCode;
    private boolean isStarted;
    public boolean isDestroyed;
    private ViewGroup emptyContainer;
    private TextView titleText;

    /**
     * Runs initFields either directly or through IntroInitClosure, depending on the annotation
     * tested here; both paths leave the same defaults.
     */
    public LWActionIntroActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JoinPoint joinPoint = Factory.makeJP(joinPointInit, this, this);
        if (LWActionIntroActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().a((new IntroInitClosure(args)).linkClosureAndJoinPoint(69648));
        } else {
            initFields(this, joinPoint);
        }
    }

    /**
     * If an ad was flagged as shown, proceeds to start or finish first; then releases the old
     * adapter, builds a fresh one in setupList and only then calls the base onResume.
     */
    static final void resumeBody(LWActionIntroActivity activity, JoinPoint joinPoint) {
        if (activity.adShown) {
            activity.startOrFinish();
        }

        if (activity.adapter != null) {
            activity.adapter.releaseAll();
        }

        activity.setupList();
        activity.superOnResume();
    }

    /**
     * The transition override follows startActivity, as Android requires, and finish removes this
     * screen from the back stack.
     */
    private void openNextActivity() {
        this.startActivity(new Intent(this, AppUtils.getIndexActivityClass(this)));
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.finish();
    }

    /**
     * When TTS is ready, this starts at once and leaves ThirtyDayConfig.introAdAllowed as it was.
     * Otherwise an ad loads when ads are enabled, the flag allows it and none was shown here. The
     * flag is then set, so only the first call after a splash ad skips the ad.
     */
    private void checkAdAndStart() {
        if (AppSettings.getInstance().isTtsReady) {
            this.startOrFinish();
            return;
        } else if (ThirtyDayConfig.getInstance(this).adsEnabled && ThirtyDayConfig.introAdAllowed && !this.adShown) {
            SplashAdManager.getInstance().loadAd(this, new IntroFullAdListener(this));
        } else {
            this.startOrFinish();
        }

        ThirtyDayConfig.introAdAllowed = true;
    }

    /**
     * Looks up progress under the key level-day, e.g. level 1 day 4 gives 1-4; a missing entry
     * gives 0, 45 gives 45, and 100 or more gives 0, so a finished day shows the start view rather
     * than resume.
     */
    private int getCompletedPercent() {
        Map progressMap = ThirtyDayUtils.loadExerciseProgress(this);
        LevelProgress levelProgress = (LevelProgress)progressMap.get(ThirtyDayUtils.getLevelPos(this) + "-" + ThirtyDayUtils.getDayPos(this));
        int result = 0;
        if (levelProgress != null) {
            int percent = levelProgress.progress;
            if (percent < 100) {
                result = percent;
            }
        }

        return result;
    }

    /**
     * A non-empty list opens the exercise screen, an empty one saves the day position under the
     * current last-day key and returns to the index, and null does nothing; exceptions are
     * printed, not rethrown.
     */
    final void startOrFinish() {
        try {
            if (this.pendingActions != null && this.pendingActions.size() > 0) {
                this.startExerciseActivity();
            } else if (this.pendingActions != null && this.pendingActions.size() == 0) {
                AppPrefs.putInt(this, ThirtyDayUtils.getCurrentLastDayKey(this), ThirtyDayUtils.getDayPos(this));
                this.openNextActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records a zero-duration, zero-exercise workout dated at today's start of day for the current
     * level and day; the totals gain one workout but no time or exercises.
     */
    private void saveCompletedWorkout() {
        long dayStart = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
        long currentTime = DayTimeUtils.getCurrentTime();
        WorkoutDbUtils.insertWorkout(this, new TdWorkout(dayStart, currentTime, 0L, ThirtyDayUtils.getDefaultValue(this), ThirtyDayUtils.getLevelPos(this), ThirtyDayUtils.getDayPos(this), 0, 0, "0"));
        AppPrefs.addTotalTimes(this, 0L);
        AppPrefs.incrementTotalWorkouts(this);
        AppPrefs.addTotalExerciseCount(this, 0);
    }

    /**
     * With progress 45 the start view hides and the resume layout reads 45% completed with resume
     * and restart wired; with 0 only the start view shows.
     */
    private void updateProgressView() {
        if (this.progress > 0) {
            this.startView.setVisibility(View.GONE);
            this.progressLayout.setVisibility(View.VISIBLE);
            this.progressText.setText(this.getString(R.string.X_completed, new Object[]{this.progress + "%"}));
            this.resumeButton.setOnClickListener(new IntroContinueClickListener(this));
            this.restartButton.setOnClickListener(new IntroRestartClickListener(this));
        } else {
            this.startView.setVisibility(View.VISIBLE);
            this.progressLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Any Throwable is printed rather than thrown, so the base onResume that resumeBody calls next
     * still runs.
     */
    private void setupList() {
        try {
            this.headerImage.setImageResource(WorkoutResources.getHeaderImage(AppUtils.getLevelPos(this)));
            this.adapter = new ExerciseAdapter(this, this.actions, this.progress);
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void updateCounts() {
        if (this.pendingActions != null) {
            // The count excludes the footer row, e.g. five exercises show 5.
            this.countText.setText("" + this.pendingActions.size());
        }

        this.footerImage.setImageResource(WorkoutResources.getFooterImage(AppUtils.getLevelPos(this)));
    }

    /**
     * Stores the start time, logs analytics, tells AlarmScheduler the user exercised, passes
     * pendingActions to LWDoActionActivity and finishes this screen.
     */
    private void startExerciseActivity() {
        try {
            if (this.isStarted) {
                return;
            }

            AppPrefs.putLong(this, "last_start_exercise_time", System.currentTimeMillis());
            AnalyticsHub.logEvent(this, "开始运动", AppUtils.getDefaultValue(this) + "-" + AppUtils.getLevelPos(this) + "-" + AppUtils.getTagDayPos(this));
            EventLogger.logExerciseStart(this, AnalyticsLabels.getWorkoutLabel(this, ThirtyDayUtils.getLevelPos(this), ThirtyDayUtils.getDayPos(this)));
            // Set before startActivity, so a second trigger during launch returns at the guard.
            this.isStarted = true;
            AlarmScheduler.getInstance().markExercised(this, true);
            Intent intent = new Intent(this, LWDoActionActivity.class);
            intent.putExtra(LWDoActionActivity.extraListKey, this.pendingActions);
            this.startActivity(intent);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs the views bound by initViews; if the list extra is missing, none of the setup below
     * runs.
     */
    @Override
    public void initData() {
        this.actions = (ArrayList)this.getIntent().getSerializableExtra(listExtra);
        if (this.actions != null) {
            this.progress = this.getCompletedPercent();
            // Copied before the footer is appended, so pendingActions holds only real exercises.
            this.pendingActions = new ArrayList(this.actions);
            // placeholder entry for the list footer
            RangePair footer = new RangePair();
            footer.first = -100;
            this.actions.add(footer);
            // An empty list means nothing to do: the finish callback runs, the day is recorded as
            // done and the finished layout replaces the list.
            if (this.pendingActions.size() == 0) {
                this.noActions = true;
                if (ThirtyDayConfig.getInstance(this).finishListener != null) {
                    ThirtyDayConfig.getInstance(this).finishListener.onFinish();
                }

                ThirtyDayUtils.updateLastDayIfAhead(this);
                this.saveCompletedWorkout();
                ThirtyDayConfig.getInstance(this).markReady();
                AppPrefs.putInt(this, "tag_category_last_pos", ThirtyDayUtils.getDefaultValue(this));
                AppPrefs.putInt(this, "tag_level_last_pos", ThirtyDayUtils.getLevelPos(this));
                this.coordinatorLayout.setVisibility(View.GONE);
                this.setSupportActionBar(this.toolbar3);
                this.toolbar3.setVisibility(View.VISIBLE);
                this.emptyContainer.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.GONE);
                this.titleText.setText(this.getResources().getString(R.string.td_finished));
                // Saved as 100, which getCompletedPercent later maps back to 0.
                ThirtyDayUtils.saveExerciseProgress(this, ThirtyDayUtils.getLevelPos(this), ThirtyDayUtils.getDayPos(this), 100);
            } else {
                WorkoutResources.cacheAllImageUri(this);
                this.emptyContainer.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.VISIBLE);
                this.titleText.setText(this.getResources().getString(R.string.start));
            }

            // Attached in both paths; with an empty list, startOrFinish returns to the index.
            this.startView.setOnClickListener(new IntroStartClickListener(this));
            this.updateCounts();
            SoundPlayer.init(this);
            this.updateProgressView();
            ThirtyDayConfig.getInstance(this).mainClass = AppUtils.getIndexActivityClass(this);
        }
    }

    @Override
    public void initListeners() {
        String name = this.getIntent().getStringExtra(nameExtra);
        if (name == null) {
            return;
        }

        // A digits-only name is a one-based day number, e.g. 5 gives label index 4; any other name
        // uses index 0.
        String title = ThirtyDayUtils.getDayLabel(this, TextUtils.isDigitsOnly(name) ? Integer.parseInt(name) - 1 : 0);
        // An empty exercise list replaces that label with the rest-day title.
        if (this.pendingActions != null && this.pendingActions.size() == 0) {
            title = this.getString(R.string.td_rest_day);
        }

        this.getSupportActionBar().setTitle(title);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void startFromButton() {
        this.checkAdAndStart();
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Result 301 for request 100 is passed on to this screen's caller before it closes.
        if (reqCode == 100 && resultCode == 301) {
            this.setResult(301);
            this.finish();
        }

    }

    /**
     * When the class carries the annotation tested here, createBody runs through
     * IntroCreateClosure with this, the bundle and the join point; otherwise it is called
     * directly. onPause, onResume and onDestroy follow the same pattern.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnCreate, this, this, savedInstanceState);
        if (LWActionIntroActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, savedInstanceState, joinPoint};
            a_2.c().c((new IntroCreateClosure(args)).linkClosureAndJoinPoint(69648));
        } else {
            createBody(this, savedInstanceState, joinPoint);
        }
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnDestroy, this, this);
        if (LWActionIntroActivity.class.isAnnotationPresent(c_2.class)) {
            // DestroyClosure reads index 0 as the activity and index 1 as the join point, so this
            // order must stay.
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().d((new DestroyClosure(args)).linkClosureAndJoinPoint(69648));
        } else {
            destroyBody(this, joinPoint);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning true consumes it, so back goes to the index
        // activity instead of just closing.
        if (keyCode == 4) {
            AnalyticsTracker.sendEvent(this, "LWActionIntroActivity", "点击返回", "硬件返回");
            this.openNextActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the toolbar up arrow; unlike the back key, the base
        // handler still runs afterwards.
        if (item.getItemId() == 16908332) {
            AnalyticsTracker.sendEvent(this, "LWActionIntroActivity", "点击返回", "左上角");
            this.openNextActivity();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnPause, this, this);
        if (LWActionIntroActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().e((new PauseClosure(args)).linkClosureAndJoinPoint(69648));
        } else {
            pauseBody(this, joinPoint);
        }
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnResume, this, this);
        if (LWActionIntroActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().g((new ResumeClosure(args)).linkClosureAndJoinPoint(69648));
        } else {
            resumeBody(this, joinPoint);
        }
    }

    /**
     * Frees adapter resources whenever the screen stops; resumeBody builds a new adapter on
     * return.
     */
    @Override
    protected void onStop() {
        if (this.adapter != null) {
            this.adapter.releaseAll();
        }

        super.onStop();
    }

    /**
     * Clearing the SplashAdManager close listener stops the singleton calling back into this
     * activity; the base onDestroy runs last.
     */
    static final void destroyBody(LWActionIntroActivity activity, JoinPoint joinPoint) {
        activity.isDestroyed = true;
        activity.recyclerView = null;
        SplashAdManager.getInstance().setCloseListener((SplashAdManager.OnCloseListener)null);
        if (activity.adapter != null) {
            activity.adapter.releaseAll();
        }

        activity.superOnDestroy();
    }

    /**
     * Pauses rather than releases the adapter, leaving full release to onStop and onDestroy.
     */
    static final void pauseBody(LWActionIntroActivity activity, JoinPoint joinPoint) {
        if (activity.adapter != null) {
            activity.adapter.pauseAll();
        }

        activity.superOnPause();
    }

    /**
     * Defaults are empty lists, request code 100, and false for the start, destroyed and ad flags.
     */
    static final void initFields(LWActionIntroActivity activity, JoinPoint joinPoint) {
        activity.actions = new ArrayList();
        activity.pendingActions = new ArrayList();
        activity.requestCode = 100;
        activity.isStarted = false;
        activity.isDestroyed = false;
        activity.adShown = false;
    }

    static final void createBody(LWActionIntroActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
    }

    /**
     * initData and the update methods dereference these fields, so this must run before them.
     */
    @Override
    public void initViews() {
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
        this.startView = this.findViewById(R.id.start_layout);
        this.emptyContainer = (ViewGroup)this.findViewById(R.id.empty_container);
        this.titleText = (TextView)this.findViewById(R.id.title_text);
        this.headerImage = (ImageView)this.findViewById(R.id.header_image);
        this.countText = (TextView)this.findViewById(R.id.count_text);
        this.bottomLayout = (LinearLayout)this.findViewById(R.id.bottom_layout);
        this.toolbar3 = (Toolbar)this.findViewById(R.id.toolbar3);
        this.coordinatorLayout = (CoordinatorLayout)this.findViewById(R.id.coordinatorLayout);
        this.footerImage = (ImageView)this.findViewById(R.id.footer_image);
        this.progressLayout = (ConstraintLayout)this.findViewById(R.id.continue_bottom_layout);
        this.progressText = (TextView)this.findViewById(R.id.progress_text);
        this.resumeButton = this.findViewById(R.id.resume_button);
        this.restartButton = this.findViewById(R.id.restart_button);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lw_action_intro;
    }

    @Override
    public String getScreenName() {
        return "运动开始页面";
    }

    static {
        // Runs first, so joinPointInit exists before the constructor passes it to Factory.makeJP.
        initJoinPoints();
        listExtra = "list";
        nameExtra = "name";
        showCompleteExtra = "show_complete";
        hasCompleteExtra = "has_complete";
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LWActionIntroActivity.java", LWActionIntroActivity.class);
        joinPointInit = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroActivity", "", "", ""), 66);
        joinPointOnCreate = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 98);
        joinPointOnPause = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroActivity", "", "", "", "void"), 230);
        joinPointOnDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroActivity", "", "", "", "void"), 324);
        joinPointOnResume = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "ixbelia.sixpackabs.absworkout.activity.LWActionIntroActivity", "", "", "", "void"), 352);
    }

    /**
     * These helpers let the static lifecycle bodies, which cannot use super themselves, reach the
     * base class methods.
     */
    private void superOnResume() {
        super.onResume();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
