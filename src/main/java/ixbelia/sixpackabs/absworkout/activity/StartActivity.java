/*
 * The constructor sets up the handler through initState, either directly or, when the class
 * carries c_2, through a closure passed to a_2.c(); onCreate follows the same pattern. initData
 * starts the background start-up work, posts the voice start to that handler and sends it message
 * 0 after the splash delay. launchNextScreen picks the next activity from a stored flag and closes
 * this one. setAdsDisabled writes a static flag on ThirtyDayConfig.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.a_2;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.utils.IabManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.ads.SplashAdManager;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

/**
 * 启动页: caches the exercise images, starts the voice, loads the splash ad, and after the splash
 * time hands over to the level picker (first start) or the index screen.
 */
public class StartActivity extends BaseActivity {
    /**
     * Join point static parts for the constructor and onCreate. initJoinPoints fills them in the
     * static block when the class loads, before any instance is built.
     */
    private static JoinPoint.StaticPart joinPointInit;
    private static JoinPoint.StaticPart joinPointOnCreate;

    boolean skipSplash;
    /**
     * Created in initState during construction, so it exists by the time initData posts to it.
     */
    private Handler handler;

    public StartActivity() {
        JoinPoint joinPoint = Factory.makeJP(joinPointInit, this, this);
        if (StartActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().a(new StartActivityTask(args).linkClosureAndJoinPoint(69648));
        } else {
            initState(this, joinPoint);
        }
    }

    static final void initState(StartActivity activity, JoinPoint joinPoint) {
        activity.skipSplash = false;
        activity.handler = new StartActivitySplashHandler(activity);
    }

    static final void onCreateBody(StartActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnCreate, this, this, savedInstanceState);
        if (StartActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, savedInstanceState, joinPoint};
            a_2.c().c(new StartActivityBundleTask(args).linkClosureAndJoinPoint(69648));
        } else {
            onCreateBody(this, savedInstanceState, joinPoint);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Three pieces of start-up work begin side by side: a plain thread, a task started by
        // execute, and a runnable posted to the handler.
        new Thread(new StartActivityInitRunnable(this)).start();
        new StartActivityLoadTask(this).execute();
        handler.post(new StartActivityTtsRunnable(this));
        // The splash waits the configured stop time while an ad may load, otherwise one second.
        long delay = 1000;
        // showSplashAd is called before getStopTime is read. Message 0 is queued whether or not an
        // ad loads, so the splash ends after the delay in either case.
        if (canShowAds()) {
            SplashAdManager.getInstance().showSplashAd(this);
            delay = SplashAdManager.getInstance().getStopTime(this);
        }
        handler.sendEmptyMessageDelayed(0, delay);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public String getScreenName() {
        return "启动页";
    }

    /**
     * All three must hold: ads enabled in the config, ads not removed according to IabManager, and
     * the splash ad switched on.
     */
    final boolean canShowAds() {
        return ThirtyDayConfig.getInstance(this).adsEnabled && !IabManager.isAdsRemoved(this)
                && SplashAdManager.getInstance().isSplashEnabled(this);
    }

    /**
     * A splash ad shown now keeps the next screen from showing its own full-screen ad.
     */
    final void setAdsDisabled(boolean disabled) {
        ThirtyDayConfig.introAdAllowed = !disabled;
    }

    /**
     * The level picker comes first until it has been shown once.
     */
    final void launchNextScreen() {
        Intent intent;
        // The key defaults to false, so on a fresh install the level picker opens.
        if (SettingsPrefs.getBoolean3(this, "has_show_level_select", false)) {
            intent = new Intent(this, AppUtils.getIndexActivityClass(this));
        } else {
            intent = new Intent(this, LevelSelectActivity.class);
        }
        startActivity(intent);
        // finish takes the splash off the back stack, so Back from the next screen does not return
        // here.
        finish();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StartActivity.java", StartActivity.class);
        joinPointInit = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.activity.StartActivity", "", "", ""), 30);
        joinPointOnCreate = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "ixbelia.sixpackabs.absworkout.activity.StartActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 50);
    }
}
