/*
 * Runs on the UI thread after ChartDataRunnable has set the chart data. It passes the target, max
 * and min weights to updateValueLabels, then fires the load callback if one was given.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class ChartRefreshRunnable implements Runnable {
    final ChartDataRunnable dataRunnable;

    ChartRefreshRunnable(ChartDataRunnable chartDataRunnable) {
        this.dataRunnable = chartDataRunnable;
    }

    @Override
    public void run() {
        this.dataRunnable.fragment.updateValueLabels(this.dataRunnable.fragment.targetWeight, this.dataRunnable.fragment.maxWeight, this.dataRunnable.fragment.minWeight);
        // A null callback is allowed; such loads only refresh the labels.
        if (this.dataRunnable.callback != null) {
            this.dataRunnable.callback.onDataLoaded();
        }
    }
}
