package com.cylalor.thirtydaylib.utils;

import android.graphics.Typeface;

/**
 * Typefaces of the plan's day list: bold for the selected day, normal for the others.
 */
public class FontManager {

    private static FontManager instance;

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * System faces, so no font files are loaded. Each call returns the same Typeface objects.
     */
    public Typeface getSelectedTypeface() {
        return Typeface.DEFAULT_BOLD;
    }

    public Typeface getNormalTypeface() {
        return Typeface.DEFAULT;
    }
}
