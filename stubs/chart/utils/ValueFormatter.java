// Stand-in for the chart library's value formatter: the label text of a value.
package chart.utils;

public interface ValueFormatter {

    String a(float value);
}
