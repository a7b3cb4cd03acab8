// Stand-in for the chart library's axis dependency: the y axis a data set is plotted against.
package chart.components;

public enum AxisDependency {
    LEFT, RIGHT
}
