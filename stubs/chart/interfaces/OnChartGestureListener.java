// Stand-in for the chart library's gesture listener: touch start and end, and drags past either edge.
package chart.interfaces;

public interface OnChartGestureListener {

    /** a touch gesture starts */
    void a();

    /** dragged past the left edge, towards earlier x indices */
    void b();

    /** dragged past the right edge, towards later x indices */
    void c();

    /** the touch gesture ends */
    void d();
}
