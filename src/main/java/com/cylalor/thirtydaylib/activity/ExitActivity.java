/*
 * Shows a screen with a back choice and four quit choices for the current exercise, logs an
 * analytics event for each choice and closes. start() packs the exercise index, id, amount and
 * unit into the intent, and initData reads them back, moves the back button below the status bar
 * and logs the exposure event. Back finishes without setting a result, while the four quit choices
 * finish with result code 300. The constructor, onResume and onPause each build a JoinPoint, then
 * either hand a closure to the rigger aspect when the class carries the annotation or call the
 * matching static method directly.
 */
package com.cylalor.thirtydaylib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.utils.DimenUtils;
import com.zaldadex.workout.commonutils.ui.StatusBarUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.EventLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;

public class ExitActivity extends BaseActivity {
    /**
     * Join point descriptors, filled once by ajc$preClinit in the static initializer: 0 for the
     * constructor, 1 for onResume and 2 for onPause.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Set by ExitActivity_ViewBinding; it must be bound before initData runs, or the
     * getLayoutParams call there fails with a NullPointerException.
     */
    ImageView backIv;

    /**
     * These come from the launch intent in initData, default to 0 (the unit to null) when absent,
     * and feed only the analytics parameters.
     */
    private int exerciseId;
    private int exerciseIndex;
    private int exerciseTime;
    private String exerciseUnit;

    static {
        ajc$preClinit();
    }

    public ExitActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The join point is made before the branch so that both the aspect path and the direct
        // path receive the same descriptor and instance.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The rigger aspect takes over construction when the class carries its annotation
        if (ExitActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 aspect = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            aspect.a(new ExitConstructorClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        // Without the annotation, construction goes straight to initAspect, whose body is empty.
        initAspect(this, joinPoint);
    }

    /**
     * A null context launches nothing; otherwise the answer reaches context.onActivityResult under
     * requestCode, with 300 for any of the four quit choices.
     */
    public static void start(Activity context, int requestCode, int exerciseIndex, int exerciseId, int exerciseTime, String exerciseUnit) {
        if (context != null) {
            Intent intent = new Intent(context, ExitActivity.class);
            intent.putExtra("index", exerciseIndex);
            intent.putExtra("id", exerciseId);
            intent.putExtra("exerciseTime", exerciseTime);
            intent.putExtra("exerciseUnit", exerciseUnit);
            context.startActivityForResult(intent, requestCode);
        }

    }

    // Join point descriptors for the woven constructor, onResume and onPause
    private static void ajc$preClinit() {
        Factory factory = new Factory("ExitActivity.java", ExitActivity.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.ExitActivity", "", "", ""), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.cylalor.thirtydaylib.activity.ExitActivity", "", "", "", "void"), 85);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.cylalor.thirtydaylib.activity.ExitActivity", "", "", "", "void"), 90);
    }

    /**
     * Reached from onPause directly or through ExitPauseClosure; a static method cannot call
     * super, so it goes through the private super$onPause bridge.
     */
    static final void onPauseImpl(ExitActivity activity, JoinPoint joinPoint) {
        activity.super$onPause();
    }

    static final void onResumeImpl(ExitActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
    }

    /**
     * Result code 300 is shared by every exit path except back.
     */
    private void finishWithResult() {
        setResult(300);
        finish();
    }

    /**
     * Example: level position 0, day position 2, exerciseIndex 4, id 17, time 30 and unit "s" give
     * "plan=1 day=3 ex_seq=5 ex_name=17 ex_amount=30s".
     */
    private String buildAnalyticsParams() {
        int levelId = ThirtyDayUtils.getLevelPos(this) + 1;
        int dayId = ThirtyDayUtils.getDayPos(this) + 1;
        int exIndex = exerciseIndex + 1;
        String sExerciseUnit = exerciseUnit;
        // A null unit is replaced by "", so the amount never ends in "null".
        if (TextUtils.isEmpty(sExerciseUnit)) {
            sExerciseUnit = "";
        }
        return String.format("plan=%1$s day=%2$s ex_seq=%3$s ex_name=%4$s ex_amount=%5$s",
                levelId + "", dayId + "", exIndex + "", exerciseId + "", exerciseTime + sExerciseUnit);
    }

    /**
     * No setResult here, so the caller receives whatever result was already set, by default the
     * cancelled result.
     */
    public void clickBack() {
        EventLogger.logEvent(this, "click_quit_resume", buildAnalyticsParams());
        finish();
    }

    /**
     * clickTakeALook, clickTooHard, clickHowTo and clickQuit differ only in the event name they
     * log, and all of them end through finishWithResult.
     */
    public void clickTakeALook() {
        EventLogger.logEvent(this, "click_quit_jt", buildAnalyticsParams());
        finishWithResult();
    }


    public void clickTooHard() {
        EventLogger.logEvent(this, "click_quit_th", buildAnalyticsParams());
        finishWithResult();
    }

    public void clickHowTo() {
        EventLogger.logEvent(this, "click_quit_dk", buildAnalyticsParams());
        finishWithResult();
    }


    public void clickQuit() {
        EventLogger.logEvent(this, "click_quit_quit", buildAnalyticsParams());
        finishWithResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The keys must match those written by start(); missing ints default to 0 and a missing
        // unit stays null.
        exerciseIndex = getIntent().getIntExtra("index", 0);
        exerciseId = getIntent().getIntExtra("id", 0);
        exerciseTime = getIntent().getIntExtra("exerciseTime", 0);
        exerciseUnit = getIntent().getStringExtra("exerciseUnit");
        StatusBarUtils.enableImmersive(this);
        int dp8 = ThirtyDayUtils.dpToPx(this, 8.0F);
        int statusBarHeight = DimenUtils.getStatusBarHeight((Context) this);
        // The cast assumes iv_back sits directly in a ConstraintLayout. The top margin is measured
        // at runtime, so a 24 px status bar gives a 24 px top margin and 8 dp, converted to
        // pixels, on the other sides.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) backIv.getLayoutParams();
        layoutParams.setMargins(dp8, statusBarHeight, dp8, dp8);
        // This is logged after the extras are read, so the exposure event carries the same
        // parameters as the click events.
        EventLogger.logEvent(this, "expose_quit", buildAnalyticsParams());
    }

    @Override
    public void initListeners() {

    }

    /**
     * Every key, back included, goes straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // With the annotation, the aspect receives an ExitPauseClosure holding this instance and
        // the join point; otherwise onPauseImpl runs directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        if (ExitActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 aspect = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            aspect.e(new ExitPauseClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onPauseImpl(this, joinPoint);
    }

    @Override
    protected void onResume() {
        // This mirrors onPause, using ExitResumeClosure and onResumeImpl.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        if (ExitActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 aspect = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            aspect.g(new ExitResumeClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onResumeImpl(this, joinPoint);
    }

    static final void initAspect(ExitActivity activity, JoinPoint joinPoint) {}

    /**
     * It returns the same screen name as PauseActivity.getScreenName.
     */
    @Override
    public String getScreenName() {
        return "PauseActivity";
    }

    /**
     * These bridges let the static lifecycle methods and the closures reach the superclass
     * implementations.
     */
    private void super$onPause() {
        super.onPause();
    }

    private void super$onResume() {
        super.onResume();
    }
}
