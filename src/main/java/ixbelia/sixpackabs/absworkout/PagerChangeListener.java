/*
 * Keeps the index screen in step with the level pager. When a page settles, the day list fades in;
 * when a page is selected, the pager is resized and aligned, that page's day group becomes the
 * current list, the level position is saved and the list scrolls to the current day.
 */
package ixbelia.sixpackabs.absworkout;

import android.animation.ObjectAnimator;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import ixbelia.sixpackabs.absworkout.helper.AppUtils;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final LWIndexActivity activity;
    PagerChangeListener(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // State 2 is ViewPager.SCROLL_STATE_SETTLING; idle (0) and dragging (1) start no
        // animation.
        switch (i) {
            case 0:
            case 1:
                return;
            case 2:
                ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(activity.recyclerView, "alpha",
                        new float[]{0f, 1f});
                fadeAnim.setDuration(1000);
                fadeAnim.start();
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        if (this.activity.viewPager != null) {
            // The pager is 83% of the screen wide and 160dp tall; on a 1080px-wide screen the
            // width is (int) 896.4, which is 896px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(
                    AppUtils.getScreenWidth(
                            this.activity) * 0.83f), AppUtils.dpToPx(this.activity, 160.0f));
            // Rules 9, 11 and 14 are RelativeLayout ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT and
            // CENTER_HORIZONTAL: the first page sits left with an 8dp margin, the last sits right
            // with 8dp, and the others are centered.
            if (i == 0) {
                params.setMargins(AppUtils.dpToPx(this.activity, 8.0f), 0, 0, 0);
                params.addRule(9);
            } else if (i == this.activity.dayGroups.size() - 1) {
                params.setMargins(0, 0, AppUtils.dpToPx(this.activity, 8.0f), 0);
                params.addRule(11);
            } else {
                params.setMargins(0, 0, 0, 0);
                params.addRule(14);
            }
            this.activity.viewPager.setLayoutParams(params);
        }

        // The bounds check leaves dayItems unchanged when the position has no matching group.
        if (activity.dayGroups != null && activity.dayGroups.size() > i) {
            this.activity.dayItems = this.activity.dayGroups.get(i);
        }

        ThirtyDayUtils.setLevelPos(this.activity, i);

        this.activity.scrollToCurrentDay();
    }

}
