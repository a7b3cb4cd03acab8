/*
 * Keeps a ViewPagerIndicator in step with its ViewPager by reading the indicator's followScroll,
 * loop, itemCount and scrollForward fields and calling its scrollIndicator. With followScroll set,
 * the indicator moves continuously during scrolling with an inferred direction; otherwise it jumps
 * only when a page is selected. In loop mode the pager has an extra page at each end, and those
 * positions are mapped back onto real item indexes.
 */
package com.cylalor.thirtydaylib.views;

import androidx.viewpager.widget.ViewPager;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Previous pixel offset; it starts at -1, which divides to 0, so the first callback reads as
     * rightward once the offset reaches 10 px.
     */
    private int lastPosition;
    final ViewPagerIndicator indicator;

    IndicatorPageChangeListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
        this.lastPosition = -1;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.indicator.followScroll) {
            boolean rightScroll = this.indicator.scrollForward;
            // Offsets are compared in 10 px steps: 35 then 52 gives 3 < 5, rightward, while 35
            // then 38 gives 3 == 3 and keeps the indicator's scrollForward value.
            if (this.lastPosition / 10 > positionOffsetPixels / 10) {
                rightScroll = false;
            } else if (this.lastPosition / 10 < positionOffsetPixels / 10) {
                rightScroll = true;
            }
            if (this.indicator.itemCount > 0 && !this.indicator.loop) {
                this.indicator.scrollIndicator(positionOffset, position % this.indicator.itemCount, rightScroll);
            } else if (this.indicator.itemCount > 0 && this.indicator.loop) {
                // Loop mapping with itemCount 3: pages 0, 1, 2, 3, 4 become indexes 2, 0, 1, 2, 0;
                // the extra last page keeps the default 0.
                int index = 0;
                if (position == 0) {
                    index = this.indicator.itemCount - 1;
                } else if (position != this.indicator.itemCount + 1) {
                    index = position - 1;
                }
                this.indicator.scrollIndicator(positionOffset, index, rightScroll);
            }
            this.lastPosition = positionOffsetPixels;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Runs only when the indicator does not follow scrolling, snapping to the selected item
        // with zero offset and the same loop mapping.
        if (!this.indicator.followScroll) {
            if (this.indicator.itemCount > 0 && !this.indicator.loop) {
                this.indicator.scrollIndicator(0.0f, position % this.indicator.itemCount, false);
            } else if (this.indicator.itemCount > 0 && this.indicator.loop) {
                int index = 0;
                if (position == 0) {
                    index = this.indicator.itemCount - 1;
                } else if (position == this.indicator.itemCount + 1) {
                    index = 0;
                } else {
                    index = position - 1;
                }
                this.indicator.scrollIndicator(0.0f, index, false);
            }
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}
