// Stand-in for Google Fit's Field of a data point.
package com.google.android.gms.fitness.data;

public class Field {
    /**
     * Calories, in kcal.
     */
    public static final Field z = new Field("calories");

    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
