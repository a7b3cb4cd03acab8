/*
 * Builds combined chart data from the given list and installs it on the fragment's chart. It shows
 * 30 x units at a time and requests a redraw. It then posts a ChartRefreshRunnable to the UI
 * thread, which updates the value labels and fires the optional load callback.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.util.Log;

import java.util.List;

class ChartDataRunnable implements Runnable {
    final WeightChartFragment fragment;
    final List dataList;
    final WeightChartFragment.LoadCallback callback;

    ChartDataRunnable(WeightChartFragment fragment, List list, WeightChartFragment.LoadCallback callback) {
        this.fragment = fragment;
        this.dataList = list;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            chart.data.CombinedData buildChartData = this.fragment.buildChartData(this.dataList);
            this.fragment.chart.setData(buildChartData);
            this.fragment.chart.setVisibleXRange((float) 30);
            // Logs the first and last data x indices that buildChartData left on the fragment.
            Log.v("XINDEX", "cycleChartFirstDataXIndex = " + this.fragment.firstDataIndex + ",cycleChartLastDataXIndex = " + this.fragment.lastDataIndex);
            this.fragment.chart.postInvalidate();
            this.fragment.activity.runOnUiThread(new ChartRefreshRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
