/*
 * Converts weights: 1 kg gives about 2.2046 lb, and 10 lb gives 4.5359237 kg.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

public class WeightUnits {
    public static double kilogramsToPounds(double kg) {
        return kg * 2.2046226218487757;
    }

    public static double poundsToKilograms(double lb) {
        return lb * 0.45359237;
    }
}
