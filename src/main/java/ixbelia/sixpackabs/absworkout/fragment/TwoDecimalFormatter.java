/*
 * Chart value formatter that always prints two decimals with English formatting. For example,
 * 72.456f becomes "72.46".
 */
package ixbelia.sixpackabs.absworkout.fragment;

import java.util.Locale;

class TwoDecimalFormatter implements chart.utils.ValueFormatter {
    final WeightChartFragment fragment;

    TwoDecimalFormatter(WeightChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String a(float value) {
        return String.format(Locale.ENGLISH, "%.2f", new Object[]{Float.valueOf(value)});
    }
}
