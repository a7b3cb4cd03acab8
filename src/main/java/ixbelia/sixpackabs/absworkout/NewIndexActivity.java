/*
 * Shows one of three tab screens in a single container: initViews collects the tab views, initData
 * adds the three fragments once, shows the one named by the launch intent and marks its tab view,
 * and initListeners wires one click listener per tab. The tab index 0 to 2 keys the fragment tag,
 * the position in tabViews and the intent extra alike. Each resume asks RateUsChecker whether to
 * show the rate dialog.
 */
package ixbelia.sixpackabs.absworkout;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.talvatia.fragment.rigger.rigger.Rigger;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.utils.RatePrefs;

import ixbelia.sixpackabs.absworkout.fragment.MainFragment;
import ixbelia.sixpackabs.absworkout.fragment.ReportFragment;
import ixbelia.sixpackabs.absworkout.fragment.SettingFragment;
import ixbelia.sixpackabs.absworkout.helper.RateUsChecker;

/**
 * 新首页: the training, report and setting tabs, one fragment each in the same container.
 */
public class NewIndexActivity extends BaseActivity {
    private static final String EXTRA_TAB = "tab";

    private View[] tabViews;

    /**
     * Callers choose the tab here; initData reads it back with 0 as the default, so an intent
     * without the extra opens the first tab.
     */
    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, NewIndexActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        context.startActivity(intent);
    }

    final String getFragmentTag(int tab) {
        return "index_tab_" + tab;
    }

    /**
     * Exactly one view ends up selected for an index from 0 to 2, and any other index leaves all
     * three unselected; tabViews must already be filled by initViews.
     */
    final void selectTab(int tab) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_index;
    }

    @Override
    public void initViews() {
        tabViews = new View[]{findViewById(R.id.tab_training), findViewById(R.id.tab_report),
                findViewById(R.id.tab_setting)};
    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the restored fragments, so only a
        // missing first tag adds all three; commitNow makes them findable by tag before
        // showFragment runs below.
        if (fragmentManager.findFragmentByTag(getFragmentTag(0)) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, new MainFragment(), getFragmentTag(0))
                    .add(R.id.fragment_container, new ReportFragment(), getFragmentTag(1))
                    .add(R.id.fragment_container, new SettingFragment(), getFragmentTag(2))
                    .commitNow();
        }
        int tab = getIntent().getIntExtra(EXTRA_TAB, 0);
        Rigger.getRigger(this).showFragment(getFragmentTag(tab));
        selectTab(tab);
        new NewIndexLoadTask(this).execute();
    }

    @Override
    public void initListeners() {
        tabViews[0].setOnClickListener(new FirstTabClickListener(this));
        tabViews[1].setOnClickListener(new SecondTabClickListener(this));
        tabViews[2].setOnClickListener(new ThirdTabClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new RateUsChecker().showRateDialogIfNeeded(this, new NewIndexRateUsCallback(this, new RatePrefs(this)));
    }

    @Override
    public String getScreenName() {
        return "新首页";
    }
}
