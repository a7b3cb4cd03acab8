/*
 * Runs as a d_2 processor over a dc section. When the config's cache period is positive, it may
 * store the section's cg() data as a string under the slot ID. Then, if automatic image loading is
 * on, it gathers every non-null icon of each cq banner and passes them to hn in one batch. The
 * same section object comes back in every path, so callers can chain on it without a null check.
 */
package com.my.target;

import android.content.Context;

import com.my.target.common.models.ImageData;

import java.util.ArrayList;

/**
 * Processor which saves the section to the disk cache and obtains its banner images.
 */
public class ab extends d_2<dc> {

    private ab() {
    }


    public static ab m() {
        return new ab();
    }

    @Override
    public dc a(dc section, a_2 config, Context context) {
        long cachePeriod = config.getCachePeriod();
        // Storing needs all three conditions: a positive period, aX() false and a non-null cg(); a
        // period of 0 or less skips storage entirely.
        if (cachePeriod > 0 && !section.aX() && section.cg() != null) {
            hl diskCache;
            diskCache = hl.N(context);
            int slotId = config.getSlotId();
            if (diskCache != null) {
                diskCache.a(slotId, section.cg().toString(), false);
            } else {
                // A null result from hl.N is only logged, and processing goes on to the image
                // step.
                ah.a("unable to open disk cache and save data for slotId " + slotId);
            }
        }
        if (!config.isAutoLoadImages()) {
            return section;
        }
        ArrayList<ImageData> imageList = new ArrayList<ImageData>();
        // Each banner adds up to eight icons in a fixed order; two banners that each have only a
        // status and a label icon give a list of four.
        for (cq banner : section.bW()) {
            ImageData statusIcon = banner.getStatusIcon();
            ImageData icon20x20 = banner.getCoinsIcon();
            ImageData gotoapp = banner.getGotoAppIcon();
            ImageData secondImageIcon = banner.getIcon();
            ImageData labelIcon = banner.getLabelIcon();
            ImageData smartBubbleContent = banner.getBubbleIcon();
            ImageData itemHighlightIcon = banner.getItemHighlightIcon();
            ImageData crossPromoNotifIcon = banner.getCrossNotifIcon();

            if (statusIcon != null) {
                imageList.add(statusIcon);
            }
            if (icon20x20 != null) {
                imageList.add(icon20x20);
            }
            if (gotoapp != null) {
                imageList.add(gotoapp);
            }
            if (secondImageIcon != null) {
                imageList.add(secondImageIcon);
            }
            if (labelIcon != null) {
                imageList.add(labelIcon);
            }
            if (smartBubbleContent != null) {
                imageList.add(smartBubbleContent);
            }
            if (itemHighlightIcon != null) {
                imageList.add(itemHighlightIcon);
            }
            if (crossPromoNotifIcon != null) {
                imageList.add(crossPromoNotifIcon);
            }
        }

        // hn is not called when nothing was collected.
        if (imageList.size() > 0) {
            hn.e(imageList).P(context);
        }
        return section;
    }


}
