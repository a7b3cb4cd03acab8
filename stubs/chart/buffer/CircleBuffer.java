// Stand-in for the chart library's circle buffer: an x, y pair for each entry.
package chart.buffer;

import java.util.List;

import chart.data.Entry;

public class CircleBuffer extends AbstractBuffer {

    public CircleBuffer(int size) {
        super(size);
    }

    @Override
    public void a(List<Entry> entries) {
        int index = 0;
        for (int i = from, end = animatedTo(entries); i < end && index + 1 < b.length; i++) {
            Entry e = entries.get(i);
            b[index++] = e.c();
            b[index++] = e.b() * phaseY;
        }
    }
}
