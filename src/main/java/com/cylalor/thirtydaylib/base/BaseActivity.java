/*
 * Abstract base activity that sets the layout, binds views, styles the toolbar and drives a banner
 * ad through the lifecycle. onCreate runs in a fixed order: screen name, layout, ButterKnife
 * binding, support action bar, then the subclass hooks initViews, initData and initListeners, then
 * the optional toolbar styling. onResume calls loadAds, which builds at most one banner per
 * activity, and AdViewCallback places that banner in adContainer; onPause, onResume and onDestroy
 * pause, resume and release it. The stopped flag is set in onStop and onSaveInstanceState and
 * cleared in onCreate, onStart and onResume, and back and key events are ignored while it is set.
 */
package com.cylalor.thirtydaylib.base;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.zaldadex.workout.commonutils.ui.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.common.AppState;
import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.cylalor.thirtydaylib.utils.CrashLogger;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.banner.BannerAd;
import com.obrobex.firebase_analytics.AnalyticsHub;

public abstract class BaseActivity extends AppCompatActivity {
    protected BannerAd adManager;
    protected Toolbar toolbar;
    /**
     * Cleared in onCreate on displays 320 pixels wide or less, after which loadAds does nothing
     * for this activity.
     */
    public boolean adsEnabled;
    /**
     * Looked up in loadAds and filled by AdViewCallback when a banner loads; it stays null until
     * loadAds passes all its checks.
     */
    public LinearLayout adContainer;
    public StringBuffer timingLog;
    /**
     * Set in onCreate and reset to 0 once the load-timing event is sent, so that event goes out at
     * most once per activity.
     */
    public long startTime;
    public boolean adLoaded;
    public String screenName;
    /**
     * Read from FeatureFlags before super.onCreate; onCreate styles the toolbar and shows the
     * divider only when it is true.
     */
    public boolean useCustomToolbar;
    // Set once the activity is stopped or its state is saved; key and back events are ignored then
    private boolean stopped;

    public BaseActivity() {
        adsEnabled = true;
        timingLog = new StringBuffer();
        startTime = 0;
        adLoaded = false;
        screenName = "";
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity's base context is the one returned by LocaleManager.wrapContext, so
        // resources are resolved through that wrapped context.
        super.attachBaseContext(LocaleManager.wrapContext(newBase));
    }

    public abstract int getLayoutId();

    public void applyToolbarDivider() {
        // Nothing changes unless the layout has both the divider and the app bar; on API 21+ the
        // app bar's elevation is set to zero, so it casts no shadow above the visible divider.
        View dividerView = findViewById(R.id.view_toolbar_divider);
        AppBarLayout appBarLayout = findViewById(R.id.ly_toolbar);
        if (dividerView != null && appBarLayout != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                appBarLayout.setTargetElevation(0f);
            }
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each check below returns early when it fails. The banner is created only while adManager is
     * null, so the repeated calls from onResume keep a single banner until onDestroy clears it.
     */
    public void loadAds() {
        if (!adsEnabled) {
            return;
        }
        if (IabManager.isAdsRemoved(this)) {
            return;
        }
        if (!ThirtyDayConfig.getInstance(getApplicationContext()).adsEnabled) {
            return;
        }
        if (!Analytics.getInstance().isEnabled(this)) {
            return;
        }
        adContainer = findViewById(R.id.ad_layout);

        // A layout without R.id.ad_layout gets no banner.
        if (adContainer == null) {
            return;
        }
        if (adManager == null) {
            AdRequest adViewManager = new AdRequest(new AdViewCallback(this));
            AdHelper.addBannerAds(this, adViewManager);
            adManager = new BannerAd(this, adViewManager);
        }
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /**
     * Subclasses return false here to skip initToolbar.
     */
    protected boolean isToolbarEnabled() {
        return true;
    }

    protected void initToolbar() {
        setupToolbar(true);
    }

    @Override
    public void onBackPressed() {
        // A back press that arrives while the activity is stopped or after its state was saved is
        // dropped.
        if (!stopped) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getScreenName runs before super.onCreate and before any layout exists, so
        // implementations cannot rely on views; a null result is stored as an empty string.
        screenName = getScreenName();
        if (screenName == null) {
            screenName = "";
        }
        useCustomToolbar = FeatureFlags.isNewStyleEnabled(this);
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        try {
            AppState.getInstance().lastClassName = this.getClass().getSimpleName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must be set before ButterKnife.bind and findViewById, because both look up
        // views inside it.
        setContentView(getLayoutId());

        // 初始化ButterKnife
        ButterKnife.bind(this);
        // The toolbar becomes the support action bar only if the layout contains it, and
        // setupToolbar later relies on getSupportActionBar returning it.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // 绑定toolbar
            setSupportActionBar(toolbar);
        }

        if (getWindowManager().getDefaultDisplay().getWidth() <= 320) {
            adsEnabled = false;
        }

        // The hooks run after binding, so they can use bound views and the toolbar.
        initViews();
        initData();
        initListeners();
        stopped = false;
        CrashLogger.getInstance().log(getScreenName() + " onCreate");

        // The custom toolbar styling and divider only apply when the new-style feature flag is
        // on.
        if (useCustomToolbar) {
            if (isToolbarEnabled()) {
                initToolbar();
            }
        }

        if (useCustomToolbar) {
            applyToolbarDivider();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy and then nulled, so loadAds would build a
        // new banner rather than reuse this one.
        if (adManager != null) {
            adManager.destroy(this);
            adManager = null;
        }
        super.onDestroy();
        CrashLogger.getInstance().log(getScreenName() + " onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While stopped this returns true, which marks the key as consumed without passing it to
        // the framework.
        return stopped || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (adManager != null) {
            adManager.pause();
        }
        super.onPause();
        CrashLogger.getInstance().log(getScreenName() + " onPause");
    }

    @Override
    protected void onResume() {
        // loadAds runs before resume, so on the first resume the banner it creates is resumed
        // right away.
        loadAds();
        if (adManager != null) {
            adManager.resume();
        }
        super.onResume();
        stopped = false;

        // Example: if onCreate ran at 0 ms, a resume at 1200 ms sends nothing and keeps startTime.
        // A later resume at 4500 ms is past the 3000 ms limit, so the timing log is sent once and
        // startTime becomes 0.
        if (startTime > 0) {
            if ((System.currentTimeMillis() - startTime > 3000)) {
                startTime = 0;
                AnalyticsTracker.sendEvent(this, "\u8017\u65f6\u68c0\u67e5", "\u754c\u9762\u52a0\u8f7d", timingLog.toString());
                Log.e("GA", timingLog.toString());
            }
        }
        CrashLogger.getInstance().log(getScreenName() + " onResume");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After the state is saved, back and key events are ignored until onStart or onResume
        // clears the flag.
        if (Build.VERSION.SDK_INT >= 11) {
            stopped = true;
        }
    }

    @Override
    protected void onStart() {
        // An exception from super.onStart is printed and swallowed, so stopped is still cleared
        // and the page view is still logged.
        try {
            super.onStart();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        stopped = false;
        // Failures in page-view logging, including Errors, are printed and ignored so they do not
        // end the activity.
        try {
            AnalyticsHub.logPageView(this, this.getClass().getSimpleName());
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * colorId is used directly as a color value, not a resource id, and a null value clears any
     * filter. A toolbar without an overflow icon is left unchanged, and exceptions are printed and
     * swallowed.
     */
    public void setOverflowIconColor(Toolbar toolbar,
                                     Integer colorId) {
        try {
            Drawable overflowIcon = toolbar.getOverflowIcon();
            if (overflowIcon == null) {
                return;
            }

            ColorFilter filter = null;
            if (colorId != null) {
                filter =
                        new PorterDuffColorFilter(colorId, PorterDuff.Mode.MULTIPLY);
            }
            overflowIcon.setColorFilter(filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setupToolbar(boolean backNeeded) {
        // This runs only when the toolbar exists, which is the same condition under which onCreate
        // set it as the support action bar.
        if (toolbar != null) {
            toolbar.setContentInsetStartWithNavigation(ThirtyDayUtils.dpToPx(this, 12.0F));
            Drawable backIcon =
                    ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            backIcon.setColorFilter(getResources().getColor(R.color.td_black),
                    PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
            setOverflowIconColor(this.toolbar, getResources().getColor(R.color.td_black));
            toolbar.setTitleTextColor(getResources().getColor(R.color.td_black));
            // backNeeded only controls whether the toolbar gets a white background; the back icon
            // is set in either case.
            if (backNeeded) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.td_white));
            }
            StatusBarUtils.enableImmersive(this);
            StatusBarUtils.setStatusBarColor(this,
                    getResources().getColor(R.color.no_color));
            StatusBarUtils.fitStatusBar(toolbar);
        }
    }

    /**
     * Called before super.onCreate and again for each lifecycle log line.
     */
    public abstract String getScreenName();
}
