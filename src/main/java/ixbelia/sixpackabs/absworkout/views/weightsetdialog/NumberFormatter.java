/*
 * Rounds a numeric string to two decimals, half up. Blank or unparseable input gives an empty
 * string.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import java.math.BigDecimal;

public class NumberFormatter {
    public static String formatDecimal(String number) {
        return formatDecimalStripped(number, true);
    }
    public static String formatDecimalStripped(String number, boolean stipZero) {
        number = number.trim();
        if (number.length() == 0) return "";

        try {
            // For example, 70.125 becomes 70.13. With stripping, 70.10 gives 70.1 and 70 gives 70;
            // without it, 70 gives 70.00.
            BigDecimal decimal = new BigDecimal(number).setScale(2,  BigDecimal.ROUND_HALF_UP);
            if (stipZero) {
                return decimal.stripTrailingZeros().toPlainString();
            } else {
                return decimal.toPlainString();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
