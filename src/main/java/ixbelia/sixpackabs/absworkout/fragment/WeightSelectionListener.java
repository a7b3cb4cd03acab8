/*
 * Once the chart data loads, selects the fragment's first data index and updates the scroll state
 * to the same index. When that index is -1, both use 0; firstDataIndex 5 selects and scrolls to 5.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class WeightSelectionListener implements WeightChartFragment.LoadCallback {
    final WeightChartFragment fragment;

    WeightSelectionListener(WeightChartFragment weightChartFragment) {
        fragment = weightChartFragment;
    }

    @Override
    public void onDataLoaded() {
        int lastIndex = 0;
        if (fragment.firstDataIndex != -1) {
            fragment.selectXIndex(fragment.firstDataIndex);
            lastIndex = fragment.firstDataIndex;
        } else {
            fragment.selectXIndex(0);
        }
        fragment.updateScrollState(lastIndex);

    }
}
