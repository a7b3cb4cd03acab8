// Stand-in for myTarget's internal view helper: how much of a view shows on screen, in percent.
package com.my.target;

import android.graphics.Rect;
import android.view.View;

public class hw {

    public static double j(View view) {
        Rect visible = new Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return 100.0 * visible.width() * visible.height() / ((double) view.getWidth() * view.getHeight());
    }
}
