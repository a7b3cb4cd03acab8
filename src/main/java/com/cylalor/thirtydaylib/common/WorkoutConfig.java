/*
 * Static app-wide settings: a fixed list of workout ids, switches for sound, video, ads, voice and
 * hints, and name tables for body parts and plans. The arrays are final references, but any code
 * can change their contents, just as it can change the public boolean flags.
 */
package com.cylalor.thirtydaylib.common;

public class WorkoutConfig {
    public static final int[] workoutIds = {510, 242, 241, 240, 239, 237, 236, 235, 234, 233, 232, 231,
            230, 229, 243, 244, 245, 509, 257, 256, 255, 254, 253, 252, 251,
            250, 249, 248, 247, 246, 228, 198, 194, 35, 33, 29, 15, 13, 12,
            8, 7, 6, 4, 3, 2, 1, 48, 89, 125, 180, 179, 178, 177, 175, 174,
            173, 169, 168, 167, 165, 144, 127, 0};
    public static boolean soundEnabled = true;
    public static boolean videoEnabled = true;
    public static boolean adEnabled = true;
    public static boolean voiceEnabled = true;
    public static boolean hintEnabled = true;
    public static final String[] bodyPartNames = {"body", "butt", "abs", "arm", "leg"};
    /**
     * This array has the same five-element length as bodyPartNames.
     */
    public static final int[] bodyPartCounts = {0, 0, 0, 0, 0};
    public static final String[] planNames = {"beginner1", "intermediate1", "advanced1", "beginner2",
            "intermediate2", "advanced2"};
}
