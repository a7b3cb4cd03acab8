/*
 * Shows three TrainingFragment pages, created with indices 0, 1 and 2, in a centred ViewPager that
 * is 93% of the screen wide. Neighbouring pages show at the edges, faded, with an optional page
 * indicator. initViews finds the pager and its container, initData builds the pager, and onResume
 * selects the page given by ThirtyDayUtils.getLevelPos. The constructor and onResume pass their
 * fragment and a JoinPoint, wrapped in around-closures, to the object from b_2.c(). The static
 * initFields and refreshAndResume take that same fragment and join point.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylalor.thirtydaylib.base.BaseFragment;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.views.ViewPagerIndicator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.views.FragmentListPagerAdapter;

@com.talvatia.fragment.rigger.a.c_2
public class MainFragment extends BaseFragment {

    private ArrayList<Fragment> fragments;
    ViewPager viewPager;
    ViewPagerIndicator indicator;
    private FragmentListPagerAdapter pagerAdapter;
    private boolean showIndicator;
    private RelativeLayout pagerContainer;
    LinearLayout pointerLy;

    public MainFragment() {
        // constructor body runs through the rigger's around advice
        JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] state = {this, joinPoint};
        rigger.a(new MainFragmentInitClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Alpha is 1.0 for the centred page and falls linearly to 0.5 at one page away, then stays 0.5
     * beyond that. Example: position 0.4 gives 0.5 + 0.5 × 0.6 = 0.8.
     */
    public static class AlphaPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {
                view.setAlpha(0.5f);
            } else if (position <= 1) {
                view.setAlpha(0.5f + 0.5f*(1-Math.abs(position)));
            } else {
                view.setAlpha(0.5f);
            }
        }
    }

    /**
     * Needs fragments to be non-null, which initFields ensures, and both views from initViews; if
     * either view is missing it returns without building anything.
     */
    private void setupViewPager() {
        if (!isAdded()) {
            return;
        }
        if (viewPager == null || pagerContainer == null) {
            return;
        }
        // A feature-flag value of 1 shows the page indicator; any other value makes setupIndicator
        // hide it.
        showIndicator = FeatureFlags.getDefaultValue(getActivity()) == 1;
        fragments.add(TrainingFragment.newInstance(0));
        fragments.add(TrainingFragment.newInstance(1));
        fragments.add(TrainingFragment.newInstance(2));

        // With clipping turned off on both the pager and its container, pages next to the 93%-wide
        // pager draw outside its bounds and show at the screen edges.
        float width = AppUtils.getScreenWidth(getActivity()) * 0.93f;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)width, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewPager.setClipChildren(false);
        pagerContainer.setClipChildren(false);
        viewPager.setLayoutParams(params);
        pagerAdapter = new FragmentListPagerAdapter(getActivity(), getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position.
        viewPager.setOffscreenPageLimit(2);
        // The negative margin makes adjacent pages overlap by 10 dp, which pulls them further into
        // view.
        viewPager.setPageMargin(-AppUtils.dpToPx(getActivity(), 10));
        viewPager.setPageTransformer(true, new AlphaPageTransformer());
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        pagerContainer.setOnTouchListener(new MainTouchListener(this));
        setupIndicator();
    }

    /**
     * Places pointerLy under the cards using a 670:310 ratio on the 93% width minus 24 dp, with
     * integer division truncating. Example: a 1080 px screen where 24 dp is 72 px gives (1008 ×
     * 0.93) = 937 px, and 937 × 310 / 670 = 433 px of top margin. pointerLy and indicator come
     * from MainFragment_ViewBinding.
     */
    private void setupIndicator() {
        if (!isAdded()) {
            return;
        }
        if (!showIndicator) {
            pointerLy.setVisibility(View.GONE);
            return;
        }
        indicator.setViewPager(viewPager);
        int width = (int) ((AppUtils.getScreenWidth(getActivity()) -
                AppUtils.dpToPx(getActivity(), 24)) * 0.93f);
        int height = width * 310 / 670;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointerLy.getLayoutParams();
        params.setMargins(0, height, 0, 0);
    }

    private void refreshPage() {
        if (!isAdded()) {
            return;
        }
        selectCurrentPage();
    }

    /**
     * ViewPager clamps an out-of-range position to its first or last page.
     */
    private void selectCurrentPage() {
        if (!isAdded()) {
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(ThirtyDayUtils.getLevelPos(getActivity()));
        }
    }

    @Override
    public void initViews() {
        pagerContainer = (RelativeLayout) findViewByIdSafe(R.id.pager_container);
        viewPager = (ViewPager) findViewByIdSafe(R.id.pager);
    }

    @Override
    public void initData() {
        if (!isAdded()) {
            return;
        }
        setupViewPager();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    /**
     * super.onResume is not called directly here; refreshAndResume calls it through
     * callSuperOnResume.
     */
    @Override
    public void onResume() {
        JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
        com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] state = {this, joinPoint};
        rigger.g(new MainFragmentResumeClosure(state).linkClosureAndJoinPoint(69648));
    }


    /**
     * The current page is selected first, then the base onResume runs.
     */
    static final void refreshAndResume(MainFragment mainFragment, JoinPoint joinPoint) {
        mainFragment.refreshPage();
        mainFragment.callSuperOnResume();
    }

    /**
     * Creates the list that setupViewPager fills; without it, fragments.add throws a
     * NullPointerException.
     */
    static final void initFields(MainFragment mainFragment, JoinPoint joinPoint) {
        mainFragment.fragments = new ArrayList<Fragment>();
    }

    /**
     * Builds, once, the static join-point parts for the constructor and for onResume that every
     * Factory.makeJP call reuses.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MainFragment.java", MainFragment.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.fragment.MainFragment", "", "", ""), 34);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "ixbelia.sixpackabs.absworkout.fragment.MainFragment", "", "", "", "void"), 184);
    }

    static {
        // Runs when the class is initialised, so constructorJoinPoint is set before any
        // constructor reads it.
        MainFragment.initJoinPoints();
    }


    /**
     * A static method cannot use super, so this instance helper lets refreshAndResume reach the
     * base onResume.
     */
    private void callSuperOnResume() {
        super.onResume();
    }


    /**
     * These fields are declared after the static block without initialisers; adding "= null" would
     * run after the block and wipe the values it set.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart onResumeJoinPoint;
}
