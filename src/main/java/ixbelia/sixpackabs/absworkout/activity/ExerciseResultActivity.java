/*
 * Builds the result page around the workout that ThirtyDayConfig's data provider returns. initData
 * attaches a GoogleFitFragment, fills in duration, calories and exercise count, shows a scroll
 * hint, loads a full-screen ad into its own layout, and queues the title entrance and a one-second
 * task. The workout, the fragment's weight and the stored birth date meet in
 * refreshTimeAndCalories, which is public and reads the weight afresh on each call. A single
 * Handler created at construction carries the resume, pause, menu and delayed tasks, and onDestroy
 * empties it, detaches the interstitial close listener and closes the ad.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.ads.ResultInterstitialManager;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.common.ConfirmDialog;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.CalorieUtils;
import com.cylalor.thirtydaylib.utils.ShareUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.a_2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.ads2.BaseAd;
import ixbelia.sixpackabs.absworkout.ads2.PrimaryAdSource;
import ixbelia.sixpackabs.absworkout.base.BaseApp;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.fragment.GoogleFitFragment;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.service.GoogleFitService;

/**
 * Result page opened when a workout ends: the day, its time, calories and exercise count above the
 * weight, BMI and mood entry of the result fragment. Lifecycle entry points are woven: each builds
 * a join point and either hands a closure to the rigger or runs the matching static body.
 */
public class ExerciseResultActivity extends BaseActivity {
    /**
     * One static part per intercepted member: constructor, onCreate, onSaveInstanceState,
     * onResume, onPause, onDestroy, all filled by ajc$preClinit from the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    /**
     * Package-private because ExerciseResultSlideListener animates it through the entry runnable's
     * activity.
     */
    TextView timeTextView;
    private TextView durationText;
    private TextView caloriesText;
    private TextView exercisesText;
    AppBarLayout appBar;
    View scrollDownArrow;
    /**
     * Created in initData; until its view exists, refreshTimeAndCalories uses the stored weight
     * instead.
     */
    GoogleFitFragment resultFragment;
    AnimationDrawable menuIconAnimation;
    /**
     * Set in initData, then closed and nulled in destroyHelper so the close happens only once.
     */
    BaseAd adHelper;
    /**
     * False from initFields; becomes true only after createHelper finds an interstitial ready and
     * shows it.
     */
    boolean adLoaded2;
    private FrameLayout fullAdLayout;
    /**
     * Created in initFields during construction, before any lifecycle method posts to it; the
     * no-argument Handler binds to the constructing thread's looper.
     */
    private Handler handler;
    /**
     * May be null; refreshTimeAndCalories then leaves the three stats untouched.
     */
    private TdWorkout workout;

    static {
        ajc$preClinit();
    }

    public ExerciseResultActivity() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        if (ExerciseResultActivity.class.isAnnotationPresent(c_2.class)) {
            a_2.c().a(new ExerciseResultInvokerA(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        initFields(this, joinPoint);
    }

    /**
     * Runs from the static initializer, so every static part exists before the first constructor
     * builds its join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ExerciseResultActivity.java", ExerciseResultActivity.class);
        String type = "ixbelia.sixpackabs.absworkout.activity.ExerciseResultActivity";
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", type, "", "", ""), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", type, "android.os.Bundle", "savedInstanceState", "", "void"), 120);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSaveInstanceState", type, "android.os.Bundle", "outState", "", "void"), 140);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", type, "", "", "", "void"), 160);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", type, "", "", "", "void"), 175);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", type, "", "", "", "void"), 190);
    }

    static final void initFields(ExerciseResultActivity activity, JoinPoint joinPoint) {
        activity.handler = new Handler();
        activity.adLoaded2 = false;
    }

    @Override
    public String getScreenName() {
        return "运动结果页";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
        if (ExerciseResultActivity.class.isAnnotationPresent(c_2.class)) {
            a_2.c().c(new ExerciseResultBundleInvokerA(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        createHelper(this, savedInstanceState, joinPoint);
    }

    /**
     * The interstitial loaded during the workout is shown over the result page; its close clears
     * adLoaded2. The page opens once per finished workout: that moves the rate count on and sends
     * the saved workout to Google Fit.
     */
    static final void createHelper(ExerciseResultActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        // A null bundle means first creation; a page recreated from saved state skips the finished
        // flag and the Fit sync, so neither repeats for one workout.
        if (savedInstanceState == null) {
            BaseApp.workoutFinished = true;
            GoogleFitService.startFitSyncIfAuthorized(activity);
        }
        ResultInterstitialManager manager = ResultInterstitialManager.getInstance();
        // The listener is registered before showAd so that the close of the ad shown right here is
        // caught; when no ad is ready, adLoaded2 stays false and nothing is shown.
        manager.setCloseListener(new ExerciseResultFlagCallback(activity));
        if (manager.isAdReady()) {
            activity.adLoaded2 = true;
            manager.showAd(activity, null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, outState);
        if (ExerciseResultActivity.class.isAnnotationPresent(c_2.class)) {
            a_2.c().h(new ExerciseResultBundleInvokerB(new Object[]{this, outState, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        saveStateHelper(this, outState, joinPoint);
    }

    static final void saveStateHelper(ExerciseResultActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.super$onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        if (ExerciseResultActivity.class.isAnnotationPresent(c_2.class)) {
            a_2.c().g(new ExerciseResultInvokerD(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        resumeHelper(this, joinPoint);
    }

    static final void resumeHelper(ExerciseResultActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        // Posting runs the start runnable after onResume returns; onPause posts its stop
        // counterpart before super.onPause, and destroyHelper discards either one still waiting.
        activity.handler.post(new ExerciseResultStartRunnable(activity));
    }

    @Override
    protected void onPause() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        if (ExerciseResultActivity.class.isAnnotationPresent(c_2.class)) {
            a_2.c().e(new ExerciseResultInvokerC(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        pauseHelper(this, joinPoint);
    }

    static final void pauseHelper(ExerciseResultActivity activity, JoinPoint joinPoint) {
        activity.handler.post(new ExerciseResultStopRunnable(activity));
        activity.super$onPause();
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        if (ExerciseResultActivity.class.isAnnotationPresent(c_2.class)) {
            a_2.c().d(new ExerciseResultInvokerB(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        destroyHelper(this, joinPoint);
    }

    static final void destroyHelper(ExerciseResultActivity activity, JoinPoint joinPoint) {
        // Drops every pending post, the one-second delayed task included, so none of them runs
        // against a destroyed page.
        activity.handler.removeCallbacksAndMessages(null);
        // The interstitial manager is the shared instance from getInstance; clearing its listener
        // stops it holding this activity after destruction.
        ResultInterstitialManager.getInstance().setCloseListener(null);
        if (activity.adHelper != null) {
            activity.adHelper.closeAd(activity);
            activity.adHelper = null;
        }
        activity.super$onDestroy();
    }

    @Override
    public void initViews() {
        appBar = findViewById(R.id.result_app_bar);
        timeTextView = findViewById(R.id.result_title);
        durationText = findViewById(R.id.result_duration);
        caloriesText = findViewById(R.id.result_calories);
        exercisesText = findViewById(R.id.result_exercises);
        scrollDownArrow = findViewById(R.id.result_scroll_down);
        fullAdLayout = findViewById(R.id.result_full_ad);
    }

    @Override
    public void initData() {
        workout = ThirtyDayConfig.getInstance(this).getDataProvider();
        // The fragment goes in with replace under a fixed tag and is committed at once, without
        // the state-loss exception a plain commit would throw after state has been saved.
        resultFragment = new GoogleFitFragment();
        resultFragment.setWeightSavedListener(new ExerciseResultCallback(this));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.result_fragment_container, resultFragment, "GoogleFitFragment")
                .commitNowAllowingStateLoss();
        // Runs right after the commit; if the fragment's view is not there yet, the latest stored
        // weight feeds the calories.
        refreshTimeAndCalories();

        // The hint shows until the user has scrolled the page once, by tap or by drag.
        if (SettingsPrefs.getBoolean3(this, "has_click_scroll_down_tip", false)) {
            scrollDownArrow.setVisibility(View.GONE);
        } else {
            scrollDownArrow.setOnClickListener(new ScrollDownTipClickListener(this));
            appBar.addOnOffsetChangedListener(new ScrollDownTipListener(this));
        }

        // PrimaryAdSource gets this activity, a dismiss callback and fullAdLayout as its
        // container; destroyHelper closes it.
        adHelper = new PrimaryAdSource(this, new ExerciseResultDismissCallback(this));
        adHelper.loadAd(this, fullAdLayout);
        // The entrance reads measured widths, so it runs once the title is laid out.
        timeTextView.post(new ExerciseResultEntryRunnable(this));
        // Runs one second after initData unless the page is destroyed first.
        handler.postDelayed(new ExerciseResultDelayedTask(this), 1000L);
    }

    @Override
    public void initListeners() {
        // Requires an action bar to be set; otherwise getSupportActionBar returns null and these
        // calls throw.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Calories follow the weight typed on the page; before the page shows, the latest stored
     * weight is used.
     */
    public void refreshTimeAndCalories() {
        if (workout == null) {
            return;
        }
        double weightLb;
        if (resultFragment != null && resultFragment.getView() != null) {
            weightLb = resultFragment.getCurrentWeight();
        } else {
            weightLb = WeightStore.getLatestWeight(this);
        }
        // 0 when no birth date was ever stored, and that value goes to calculateCalories as it is.
        long birthDate = SettingsPrefs.getLong3(this, "user_birth_date", 0L);
        // getDuring is divided by 1000 with integer division while formatElapsedTime gets the raw
        // value; e.g. 754900 becomes 754 for the calorie count, and a result of 87.6 shows as 88.
        double calories = CalorieUtils.calculateCalories(this, workout.getDuring() / 1000L, weightLb, birthDate, workout.getDayNumber());
        durationText.setText(ThirtyDayUtils.formatElapsedTime(workout.getDuring()));
        caloriesText.setText(String.valueOf(Math.round(calories)));
        // a finished day is saved with its exercise index at the number of its exercises
        exercisesText.setText(String.valueOf(workout.getCurrentExercise()));
    }

    /**
     * After the last of the 30 days the level-complete dialog offers a reset or a new start;
     * otherwise the page leaves for the history.
     */
    final void showCompletionDialog() {
        // Example: a last day of 12 goes to the history and finishes, while 29 or more opens the
        // dialog.
        if (ThirtyDayUtils.getCurrentLastDay(this) < 29) {
            openHistoryAndFinish();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.td_congratulations),
                getString(R.string.result_level_complete), getString(R.string.result_reset),
                getString(R.string.result_start_new), true);
        dialog.setLeftClickListener(new ExerciseResultResetClickListener(this, dialog));
        dialog.setRightClickListener(new ExerciseResultStartNewClickListener(this, dialog));
        dialog.showDialog();
    }

    final void openHistoryAndFinish() {
        startActivity(new Intent(this, LWHistoryActivity.class));
        // Finishing after the start means that going back from the history does not return to this
        // result page.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_result, menu);
        // The share item's icon must be an AnimationDrawable, or this cast throws; the animation
        // is kept for the runnable posted next.
        menuIconAnimation = (AnimationDrawable) menu.findItem(R.id.action_share).getIcon();
        handler.post(new ExerciseResultStartRunnableB(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the page without opening the history.
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_share) {
            // The share text takes the calories from the text view, so it matches the figure on
            // screen after any refresh.
            ShareUtils.getInstance().shareText(this, getString(R.string.result_share_text,
                    ThirtyDayUtils.getDayLabel(this, ThirtyDayUtils.getDayPos(this)), caloriesText.getText()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These private bridges let the static helpers reach the superclass lifecycle methods, which a
     * static method cannot call through super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
