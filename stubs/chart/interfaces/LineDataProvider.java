// Stand-in for the chart library's line data provider: what a line renderer reads from its chart.
package chart.interfaces;

import chart.components.AxisDependency;
import chart.data.LineData;
import chart.utils.FillFormatter;
import chart.utils.Transformer;

public interface LineDataProvider {

    LineData getLineData();

    /** the transformer of the axis */
    Transformer a(AxisDependency axis);

    int getMaxVisibleCount();

    FillFormatter getFillFormatter();

    float getYChartMax();

    float getYChartMin();

    float getXChartMax();

    float getXChartMin();

    /** lowest x index shown in the content rect */
    int getLowestVisibleXIndex();

    /** highest x index shown in the content rect */
    int getHighestVisibleXIndex();
}
