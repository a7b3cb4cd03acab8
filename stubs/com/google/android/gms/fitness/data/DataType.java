// Stand-in for Google Fit's DataType.
package com.google.android.gms.fitness.data;

public class DataType {
    /**
     * Calories burnt, with the calories field.
     */
    public static final DataType i = new DataType("calories.expended", Field.z);

    private final String name;
    private final Field[] fields;

    public DataType(String name, Field... fields) {
        this.name = name;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public Field[] getFields() {
        return fields;
    }
}
