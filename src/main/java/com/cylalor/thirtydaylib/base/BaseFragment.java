/*
 * Base for fragments that inflate a layout chosen by the subclass, bind its views with ButterKnife
 * and show a banner ad. The constructor, onCreate, onResume and onCreateView each build an AspectJ
 * join point. Each then either passes a closure holding its arguments to the rigger aspect or runs
 * its body method directly, so the real work lives in initState, onCreateBody, onResumeBody and
 * onCreateViewBody. Once the view exists, onActivityCreated calls initViews and then initData. On
 * each resume, loadAd may create one BannerAd whose AdViewListener fills adLayout.
 */
package com.cylalor.thirtydaylib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.banner.BannerAd;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseFragment extends Fragment {
    /**
     * Static join point descriptions for the four advised methods. The static block fills them
     * once, so they exist before any constructor builds its join point.
     */
    private static JoinPoint.StaticPart joinPointConstructor = null;
    private static JoinPoint.StaticPart joinPointOnCreate = null;
    private static JoinPoint.StaticPart joinPointOnResume = null;
    private static JoinPoint.StaticPart joinPointOnCreateView = null;
    public boolean adLoading;
    /**
     * Created at most once per fragment instance. Once it is non-null, later loadAd calls do not
     * request another banner.
     */
    protected BannerAd adLoader;
    private Unbinder unbinder;
    public LinearLayout adLayout;
    protected boolean newStyle;
    /**
     * Starts true in initState and must be true for loadAd to request an ad.
     */
    public boolean isVisibleToUser;

    static {
        initJoinPoints();
    }

    public BaseFragment() {
        JoinPoint makeJP = Factory.makeJP(joinPointConstructor, this, this);
        // Fragments carrying the rigger annotation run their bodies through the rigger aspect
        if (getClass().isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2.c().a(new BaseFragmentInitClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } else {
            initState(this, makeJP);
        }
    }

    /**
     * Constructor body, run either directly or through BaseFragmentInitClosure. The fragment
     * starts visible with adLoading cleared.
     */
    static final void initState(BaseFragment baseFragment, JoinPoint makeJP) {
        baseFragment.adLoading = false;
        baseFragment.isVisibleToUser = true;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseFragment.java", BaseFragment.class);
        joinPointConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.base.BaseFragment", "", "", ""), 32);
        joinPointOnCreate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.cylalor.thirtydaylib.base.BaseFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 41);
        joinPointOnResume = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.cylalor.thirtydaylib.base.BaseFragment", "", "", "", "void"), 46);
        joinPointOnCreateView = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.cylalor.thirtydaylib.base.BaseFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 53);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        JoinPoint makeJP = Factory.makeJP(joinPointOnCreate, this, this, savedInstanceState);
        if (getClass().isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2.c().c(new BaseFragmentCreateClosure(new Object[]{this, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69648));
        } else {
            onCreateBody(savedInstanceState, makeJP);
        }
    }

    /**
     * Called directly or from BaseFragmentCreateClosure, and only forwards to the framework
     * onCreate.
     */
    final void onCreateBody(Bundle savedInstanceState, JoinPoint joinPoint) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView in the fragment lifecycle, so ButterKnife-bound views are
        // ready when initViews runs. initViews always runs before initData.
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    public void loadAd() {
        // Skips the ad when the fragment is not added, not visible, when IabManager reports ads
        // removed, or when Analytics reports it is not enabled.
        if (isAdded() && this.isVisibleToUser && !IabManager.isAdsRemoved(getActivity()) && Analytics.getInstance().isEnabled(getActivity())) {
            this.adLayout = (LinearLayout) findViewByIdSafe(R.id.ad_layout);
            // findViewByIdSafe gives null before the view exists or when the layout has no
            // ad_layout. That case, or an existing loader, skips creation, so repeated resumes
            // build one BannerAd at most.
            if (this.adLayout != null && this.adLoader == null) {
                AdViewListener adViewListener = new AdViewListener(this);
                AdRequest adViewConfig = new AdRequest(adViewListener);
                FragmentActivity activity = getActivity();
                AdHelper.setupBannerRequest(getActivity(), adViewConfig);
                this.adLoader = new BannerAd(activity, adViewConfig);
            }
        }
    }

    @Override
    public void onResume() {
        JoinPoint makeJP = Factory.makeJP(joinPointOnResume, this, this);
        if (getClass().isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2.c().g(new BaseFragmentResumeClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } else {
            onResumeBody(makeJP);
        }
    }

    final void onResumeBody(JoinPoint joinPoint) {
        // The ad is requested before the framework onResume. If the first resume finds no view or
        // container, no loader is made, and a later resume tries again.
        loadAd();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinPoint makeJP = Factory.makeJP(joinPointOnCreateView, this, this, new Object[]{inflater, container, savedInstanceState});
        if (getClass().isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            return (View) com.talvatia.fragment.rigger.b.b_2.c().d(new BaseFragmentCreateViewClosure(new Object[]{this, inflater, container, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69648));
        }
        return onCreateViewBody(this, inflater, container, savedInstanceState, makeJP);
    }

    static final View onCreateViewBody(BaseFragment baseFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, JoinPoint makeJP) {
        // The style flag is read before inflating, so newStyle is already set when binding and
        // later setup run. The layout is inflated without attaching to the container, and the
        // binder is kept for onDestroyView.
        baseFragment.newStyle = FeatureFlags.isNewStyleEnabled(baseFragment.getActivity());
        View view = layoutInflater.inflate(baseFragment.getLayoutResId(), viewGroup, false);
        baseFragment.unbinder = ButterKnife.bind(baseFragment, view);
        return view;
    }

    public abstract int getLayoutResId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateViewBody never ran, and then there is no binding to
        // release.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public abstract void initViews();

    public abstract void initData();

    /**
     * Returns null instead of failing when the fragment has no view, that is, before onCreateView
     * returns or after the view is destroyed. Callers such as loadAd must check for null.
     */
    protected final <T extends View> T findViewByIdSafe(int id) {
        if (getView() != null) {
            return getView().findViewById(id);
        }
        return null;
    }
}
