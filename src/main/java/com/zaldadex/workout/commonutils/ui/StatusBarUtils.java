package com.zaldadex.workout.commonutils.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helper: content drawn under a transparent status bar, its colour, and views moved
 * below it.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Lays the activity's content out behind the status bar, which is left transparent.
     */
    public static void enableImmersive(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar draws its own scrim, so it is cleared for the colour set below
        // to show as given.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 0 is fully transparent.
        window.setStatusBarColor(0);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Dark status bar icons on a light status bar, light icons otherwise.
     */
    public static void setLightStatusBar(boolean light, Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags so only the light-bar bit changes and the immersive layout flags
        // are kept.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Pads the view by the status bar height (and grows a fixed height by as much), so that under
     * an immersive status bar its content starts below the bar.
     */
    public static void fitStatusBar(View view) {
        int height = getStatusBarHeight(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed pixel height is grown; match_parent and wrap_content are negative and left
        // alone.
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    private static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Zero when the platform has no such dimension, which leaves the view unchanged.
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }
}
