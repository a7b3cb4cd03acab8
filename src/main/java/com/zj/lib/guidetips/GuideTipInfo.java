package com.zj.lib.guidetips;

/**
 * One coach tip for an exercise.
 */
public class GuideTipInfo {
    /**
     * Tips from this id up are shown on screen; those below it are spoken.
     */
    private static final int FIRST_VISUAL_TIP_ID = 1000;

    private final int id;
    private final String text;

    public GuideTipInfo(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Static so a bare id can be classed; e.g. 999 is spoken and 1000 is shown.
     */
    public static boolean isVisualTip(int id) {
        return id >= FIRST_VISUAL_TIP_ID;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
