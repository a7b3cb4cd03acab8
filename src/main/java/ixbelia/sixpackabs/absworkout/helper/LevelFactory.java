/*
 * Maps a level index (0, 1 or 2) to its string and drawable resource IDs through six parallel
 * arrays, and builds a WorkoutRecord carrying the level's localized plan title. Every lookup
 * indexes the arrays directly, so any other level throws ArrayIndexOutOfBoundsException.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.content.Context;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.model.WorkoutRecord;

/**
 * Names, texts and art of the three levels, by level index (0 beginner, 1 intermediate, 2
 * advanced).
 */
public class LevelFactory {
    /**
     * All six arrays hold one entry per level in the same order, so a new level needs an entry in
     * each of them.
     */
    private static final int[] TITLES = {R.string.beginner_plan, R.string.intermediate_plan, R.string.advanced_plan};
    private static final int[] DESCRIPTIONS = {R.string.beginner, R.string.intermediate, R.string.advanced};
    private static final int[] ICONS = {R.drawable.icon_level1, R.drawable.icon_level2, R.drawable.icon_level3};
    private static final int[] COVERS = {R.drawable.image_level_card_01, R.drawable.image_level_card_02, R.drawable.image_level_card_03};
    private static final int[] BANNERS = {R.drawable.image_level_banner_01, R.drawable.image_level_banner_02, R.drawable.image_level_banner_03};
    private static final int[] BACKGROUNDS = {R.drawable.cover_level_1, R.drawable.cover_level_2, R.drawable.cover_level_3};

    public static WorkoutRecord createLevel(Context context, int level) {
        // The level is passed as both of the first two constructor arguments. The title is
        // resolved through the given context, so it follows that context's locale.
        return new WorkoutRecord(level, level, context.getString(TITLES[level]), 30);
    }

    public static int getTitleRes(int level) {
        return TITLES[level];
    }

    public static int getDescription(int level) {
        return DESCRIPTIONS[level];
    }

    public static int getImageRes(int level) {
        return ICONS[level];
    }

    public static int getDetailImageRes(int level) {
        // Returns the same icon as getImageRes and getLevelIcon.
        return ICONS[level];
    }

    public static int getLevelImageRes(int level) {
        return COVERS[level];
    }

    public static int getDetailLevelImageRes(int level) {
        return BANNERS[level];
    }

    public static int getLevelBackground(int level) {
        return BACKGROUNDS[level];
    }

    public static int getLevelTitle(int level) {
        // Reads the same array as getTitleRes.
        return TITLES[level];
    }

    public static int getLevelIcon(int level) {
        return ICONS[level];
    }
}
