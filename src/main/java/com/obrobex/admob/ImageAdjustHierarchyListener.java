/*
 * Hierarchy listener that turns on bounds adjustment for each ImageView as it is added directly to
 * the watched ViewGroup, so images keep their aspect ratio.
 */
package com.obrobex.admob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImageAdjustHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final NativeAd2 card;

    ImageAdjustHierarchyListener(NativeAd2 card) {
        this.card = card;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
