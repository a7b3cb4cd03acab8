// Stand-in for the chart library's line buffer: one x0, y0, x1, y1 segment between consecutive entries.
package chart.buffer;

import java.util.List;

import chart.data.Entry;

public class LineBuffer extends AbstractBuffer {

    public LineBuffer(int size) {
        super(size);
    }

    @Override
    public void a(List<Entry> entries) {
        int index = 0;
        for (int i = from + 1, end = animatedTo(entries); i < end && index + 3 < b.length; i++) {
            Entry prev = entries.get(i - 1);
            Entry cur = entries.get(i);
            b[index++] = prev.c();
            b[index++] = prev.b() * phaseY;
            b[index++] = cur.c();
            b[index++] = cur.b() * phaseY;
        }
    }
}
