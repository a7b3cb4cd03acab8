/*
 * Rounds doubles to a fixed number of decimal places as text, and converts a weight to kilograms
 * from a unit code, 0 for kg and 1 for lb.
 */
package com.cylalor.thirtydaylib.utils;

import java.math.BigDecimal;

public class UnitUtils {

    /**
     * roundingModel is the number of decimal places. new BigDecimal(double) keeps the exact binary
     * value, so 2.675 at scale 2 gives "2.67", not "2.68".
     */
    public static String formatDecimal(int roundingModel,double targetValue) {
        BigDecimal bigDecimal = new BigDecimal(targetValue);
        String decimal = bigDecimal.setScale(roundingModel,BigDecimal.ROUND_HALF_UP).toString();
        return decimal;
    }

    /**
     * Example: 10 lb gives about 4.536 kg. Any unit code other than 0 or 1 returns 0.
     */
    public static double convertWeightUnit(double weight, int fromUnit) {
        // case kg/lb
        double targetValue = 0;
        switch (fromUnit) {
            case 0:
                targetValue = weight;
                break;
            case 1:
                // lb to kg
                targetValue = (weight / 2.2046226218488d);
                break;
           default:
               break;
        }
        return targetValue;
    }
}
