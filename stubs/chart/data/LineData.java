// Stand-in for the chart library's line data: the line data sets of a chart.
package chart.data;

import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    /** data set at index, or null */
    public LineDataSet a(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** index of the data set, -1 if absent */
    public int b(LineDataSet dataSet) {
        return dataSets.indexOf(dataSet);
    }

    /** number of data sets */
    public int c() {
        return dataSets.size();
    }

    public List<LineDataSet> d() {
        return dataSets;
    }

    /** number of entries over all data sets */
    public int l() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.d();
        }
        return count;
    }
}
