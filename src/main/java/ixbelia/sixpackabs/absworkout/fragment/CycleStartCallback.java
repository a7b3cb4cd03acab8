/*
 * After a reload, selects and scrolls to the fragment's first data x index, reached through the
 * gesture handler. When firstDataIndex is the -1 sentinel, it falls back to index 0, as
 * ChartCycleStartCallback does.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class CycleStartCallback implements WeightChartFragment.LoadCallback {
    final ChartGestureHandler handler;

    CycleStartCallback(ChartGestureHandler chartGestureHandler) {
        this.handler = chartGestureHandler;
    }

    @Override
    public void onDataLoaded() {
        int targetXIndex;
        if (this.handler.fragment.firstDataIndex != -1) {
            this.handler.fragment.selectXIndex(this.handler.fragment.firstDataIndex);
            targetXIndex = this.handler.fragment.firstDataIndex;
        } else {
            this.handler.fragment.selectXIndex(0);
            targetXIndex = 0;
        }
        this.handler.fragment.updateScrollState(targetXIndex);
    }
}
