/*
 * After a load, passes one x index minus 15 to the chart's a method. It uses currentDay when it is
 * nonzero, otherwise lastDataIndex when firstDataIndex is not -1, and otherwise today's day number
 * from getDayNumber.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class ValueDecrementCallback implements WeightChartFragment.LoadCallback {
    final WeightChartFragment fragment;

    ValueDecrementCallback(WeightChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded() {
        int currentXIndex;

        try {
            if (this.fragment.currentDay != 0) {
                // For example, a currentDay of 100 passes 85.
                this.fragment.chart.a(this.fragment.currentDay - 15);
            } else if (this.fragment.firstDataIndex != -1) {
                this.fragment.chart.a(this.fragment.lastDataIndex - 15);
            } else {
                Long today = Long.valueOf(System.currentTimeMillis());
                currentXIndex = this.fragment.getDayNumber(today.longValue());
                this.fragment.chart.a(currentXIndex - 15);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
