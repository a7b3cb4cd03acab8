/*
 * Shared static settings: two debug flags and the fixed name lists for body parts and workout
 * levels.
 */
package ixbelia.sixpackabs.absworkout.common;

public class Constants {
    public static boolean debugEnabled = true;
    public static boolean debugDisabled = false;

    public static final String[] bodyParts = new String[]{"body", "butt", "abs", "arm", "leg"};

    /**
     * Six entries: the same three level names, first with suffix 1 and then with suffix 2.
     */
    public static final String[] levelNames = new String[]{"beginner1", "intermediate1", "advanced1", "beginner2", "intermediate2", "advanced2"};
}
