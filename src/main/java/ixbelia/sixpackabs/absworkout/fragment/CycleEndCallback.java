/*
 * After a reload, selects and scrolls to the fragment's last data x index, reached through the
 * gesture handler. When lastDataIndex is the -1 sentinel, it uses the fixed index 400 instead.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class CycleEndCallback implements WeightChartFragment.LoadCallback {
    final ChartGestureHandler handler;

    CycleEndCallback(ChartGestureHandler chartGestureHandler) {
        this.handler = chartGestureHandler;
    }

    @Override
    public void onDataLoaded() {
        int targetXIndex;
        if (this.handler.fragment.lastDataIndex != -1) {
            this.handler.fragment.selectXIndex(this.handler.fragment.lastDataIndex);
            targetXIndex = this.handler.fragment.lastDataIndex;
        } else {
            this.handler.fragment.selectXIndex(400);
            targetXIndex = 400;
        }
        this.handler.fragment.updateScrollState(targetXIndex);
    }
}
