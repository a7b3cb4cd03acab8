package com.zj.lib.guidetips;

/**
 * One exercise of the tips data: its name, how it is done, and how it is counted.
 */
public class GuideTipItem {
    public int id;
    /**
     * Strings start as "", not null.
     */
    public String name = "";
    public String introduce = "";
    /**
     * "s" for an exercise timed in seconds; anything else counts repetitions.
     */
    public String unit = "";
    /**
     * Done on each side in turn, so a count is split between the two sides.
     */
    public boolean alternation;
    public String videoUrl = "";
    /**
     * Package-private so GuideTipsManager can fill it while others read it through needsShortRest.
     */
    boolean shortRest;
    /**
     * How the exercise's tip is shown in the workout, read into its training settings.
     */
    public int type;
    public String imageUrl = "";
    public String subtitle = "";
    public int delayMs;

    public boolean isTimeBased() {
        // An exact, case-sensitive match; "S" or "sec" count as repetitions.
        return "s".equals(unit);
    }

    /**
     * True for the light exercises after which a short rest is enough.
     */
    public boolean needsShortRest() {
        return shortRest;
    }
}
