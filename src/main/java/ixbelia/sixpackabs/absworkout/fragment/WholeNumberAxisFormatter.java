/*
 * Axis formatter that drops the fraction only for whole values. For example, 70.0f becomes "70"
 * and 70.5f stays "70.5".
 */
package ixbelia.sixpackabs.absworkout.fragment;

class WholeNumberAxisFormatter implements chart.utils.ValueFormatter {
    final WeightChartFragment fragment;

    WholeNumberAxisFormatter(WeightChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String a(float value) {
        if (value == ((float) Math.round(value))) {
            return "" + Math.round(value);
        }
        return "" + value;
    }
}
