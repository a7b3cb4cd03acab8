// Stand-in for the chart library's fill formatter: the y value a line's fill reaches down to.
package chart.utils;

import chart.data.LineData;
import chart.data.LineDataSet;

public interface FillFormatter {

    float a(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY);
}
