/*
 * Static helpers that convert lengths and weights between integer unit codes, round decimals to
 * strings, and split inches into feet and inches. Each conversion returns 0 for an unrecognised
 * unit code.
 */
package ixbelia.sixpackabs.absworkout.units;

import androidx.core.util.Pair;

import java.math.BigDecimal;

public class UnitConverter {

    /**
     * Codes 1 and 3 multiply by the fixed factor, code 2 multiplies by 100, and code 0 returns the
     * input. Example: fromInches(10, 1) gives 25.41296060991105.
     */
    public static double fromInches(double inches, int unit) {
        double cm = 0;
        switch (unit) {
            case 1:
            case 3:
                cm = inches * 2.541296060991105;
                break;
            case 2:
                cm = inches * 100.0;
                break;
            case 0:
                cm = inches;
                break;
        }
        return cm;
    }

    /**
     * Reverses fromInches with the same codes: toInches(25.41296060991105, 3) gives 10, up to
     * floating-point rounding.
     */
    public static double toInches(double cm, int unit) {
        double inches = 0;
        switch (unit) {
            case 2: inches = cm / 100; break;
            case 1:
            case 3: inches = cm / 2.541296060991105; break;
            case 0: inches = cm; break;
        }
        return inches;
    }

    public static String formatDecimal(int precision, double value) {
        // new BigDecimal(double) keeps the exact binary value, so formatDecimal(2, 2.675) gives
        // "2.67", because the stored double is just below 2.675.
        BigDecimal dec = new BigDecimal(value);
        dec = dec.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return dec.toString();
    }

    /**
     * Code 1 multiplies by the factor and code 0 passes the value through. Example: toPounds(10,
     * 1) gives 22.046226218488.
     */
    public static double toPounds(double weight, int unit) {
        double returnWeight = 0;
        switch (unit) {
            case 0:
                returnWeight = weight;
                break;
            case 1:
                returnWeight = weight * 2.2046226218488;
                break;
        }
        return returnWeight;
    }

    public static double fromPounds(double weight, int unit) {
        double returnWeight = 0;
        switch (unit) {
            case 1:
                returnWeight = weight / 2.2046226218488;
                break;
            case 0:
                returnWeight = weight;
                break;
        }
        return returnWeight;
    }

    public static Pair<Integer, Double> toFeetAndInches(double inches){
        int foot = getFeet(inches);
        double inch = getInchRemainder(inches);
        // Rounding the remainder can reach 12, which is carried into the feet. Example: 71.97
        // gives 5 feet and 11.97 inches, which rounds to 12.0, so the result is 6 feet and 0.0
        // inches.
        if (Double.compare(inch, 12) >= 0){
            foot++;
            inch = inch - 12;
        }
        return new Pair<>(foot, inch);
    }

    private static int getFeet(double inches) {
        return (int) (inches / 12);
    }

    private static double getInchRemainder(double inches) {
        return (new BigDecimal(inches % 12)).setScale(1, BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }
}
