// Stand-in for the chart library's size: width a and height b of a text in pixels.
package chart.utils;

public class FSize {

    public final float a;
    public final float b;

    public FSize(float width, float height) {
        a = width;
        b = height;
    }
}
