/*
 * Chart gesture listener that acts only in b and c. Each replaces the fragment's selectedDate with
 * a helper result and reloads: b uses getPreviousDecemberStart and lands on the last data index,
 * and c uses getNextYearStart and lands on the first.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class ChartGestureHandler implements chart.interfaces.OnChartGestureListener {
    final WeightChartFragment fragment;

    ChartGestureHandler(WeightChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        // selectedDate is reassigned before loadData, so the field and the requested load always
        // refer to the same date.
        this.fragment.selectedDate = this.fragment.getPreviousDecemberStart(this.fragment.selectedDate);
        this.fragment.loadData(this.fragment.selectedDate, new CycleEndCallback(this));
    }

    @Override
    public void c() {
        this.fragment.selectedDate = this.fragment.getNextYearStart(this.fragment.selectedDate);
        this.fragment.loadData(this.fragment.selectedDate, new CycleStartCallback(this));
    }

    @Override
    public void d() {
    }
}
