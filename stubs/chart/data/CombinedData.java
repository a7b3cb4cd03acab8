// Stand-in for the chart library's combined data: the x labels and the line data of a CombinedChart.
package chart.data;

import java.util.List;

public class CombinedData {

    private final List<String> xVals;
    private LineData lineData;

    public CombinedData(List<String> xVals) {
        this.xVals = xVals;
    }

    public void setData(LineData lineData) {
        this.lineData = lineData;
    }

    public LineData getLineData() {
        return lineData;
    }

    /** x labels, one for each x index */
    public List<String> i() {
        return xVals;
    }
}
