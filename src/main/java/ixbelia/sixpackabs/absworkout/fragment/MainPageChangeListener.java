/*
 * Keeps the stored level position in step with the ViewPager: each selected page index is saved
 * through ThirtyDayUtils.setLevelPos, and scroll callbacks are ignored.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainFragment fragment;


    MainPageChangeListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onPageSelected(int p) {
        // A detached fragment may have no activity to save with, so the selection is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        ThirtyDayUtils.setLevelPos(fragment.getActivity(), p);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

}
