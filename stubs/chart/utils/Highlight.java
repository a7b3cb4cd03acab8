// Stand-in for the chart library's highlight: an x index in a data set.
package chart.utils;

public class Highlight {

    private final int xIndex;
    private final int dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int a() {
        return dataSetIndex;
    }

    public int c() {
        return xIndex;
    }
}
