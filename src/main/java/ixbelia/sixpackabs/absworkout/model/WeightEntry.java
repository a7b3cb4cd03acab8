package ixbelia.sixpackabs.absworkout.model;

/**
 * One stored weight record: the day it belongs to (start of day, in milliseconds), the weight and
 * the height entered with it.
 */
public class WeightEntry {
    public double height;
    public double weight;
    public long date;

    /**
     * Height comes before weight, so a call with the two swapped still compiles and stores them
     * the wrong way round.
     */
    public WeightEntry(double height, double weight, long date) {
        this.height = height;
        this.weight = weight;
        this.date = date;
    }
}
