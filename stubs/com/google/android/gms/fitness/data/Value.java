// Stand-in for Google Fit's Value of one field of a data point.
package com.google.android.gms.fitness.data;

public class Value {
    private float value;

    public void setFloat(float value) {
        this.value = value;
    }

    public float asFloat() {
        // No format check here; Google Fit throws when the value is not a float.
        return value;
    }
}
