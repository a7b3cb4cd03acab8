// Stand-in for Google Fit's DataPoint: times and field values of one reading.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataPoint {
    private final Map<Field, Value> values = new HashMap<>();
    private long timestampMillis;
    private long startMillis;
    private long endMillis;

    DataPoint(DataType type) {
        for (Field field : type.getFields()) {
            values.put(field, new Value());
        }
    }

    public DataPoint setTimestamp(long time, TimeUnit unit) {
        // Keeps only whole milliseconds, unlike Google Fit, which stores nanoseconds, so finer
        // units lose precision.
        timestampMillis = unit.toMillis(time);
        return this;
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        startMillis = unit.toMillis(start);
        endMillis = unit.toMillis(end);
        return this;
    }

    public Value getValue(Field field) {
        return values.get(field);
    }

    public long getTimestamp(TimeUnit unit) {
        return unit.convert(timestampMillis, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
