/*
 * Once chart data has loaded, selects the fragment's first data x index and scrolls to it. When
 * firstDataIndex holds the -1 sentinel, it uses index 0 instead.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class ChartCycleStartCallback implements WeightChartFragment.LoadCallback {
    final WeightChartFragment fragment;

    ChartCycleStartCallback(WeightChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded() {
        int x;
        if (this.fragment.firstDataIndex != -1) {
            this.fragment.selectXIndex(this.fragment.firstDataIndex);
            x = this.fragment.firstDataIndex;
        } else {
            this.fragment.selectXIndex(0);
            x = 0;
        }
        this.fragment.updateScrollState(x);
    }
}
