/*
 * Makes each ImageView added directly to the watched ViewGroup adjust its bounds to keep its
 * drawable's aspect ratio; removals are ignored.
 */
package com.obrobex.admob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class AdjustBoundsHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final NativeAd2 card;

    AdjustBoundsHierarchyListener(NativeAd2 card) {
        this.card = card;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only direct children reach this callback, so nested images are left unchanged.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
