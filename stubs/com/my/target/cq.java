// Stand-in for myTarget's internal banner of a section, with its optional icons.
package com.my.target;

import com.my.target.common.models.ImageData;

import java.util.HashMap;
import java.util.Map;

public class cq {
    private final Map<String, ImageData> icons = new HashMap<>();

    public void setIcon(String name, ImageData icon) {
        icons.put(name, icon);
    }

    public ImageData getStatusIcon() {
        return icons.get("statusIcon");
    }

    public ImageData getCoinsIcon() {
        return icons.get("coinsIcon");
    }

    public ImageData getGotoAppIcon() {
        return icons.get("gotoAppIcon");
    }

    public ImageData getIcon() {
        return icons.get("icon");
    }

    public ImageData getLabelIcon() {
        return icons.get("labelIcon");
    }

    public ImageData getBubbleIcon() {
        return icons.get("bubbleIcon");
    }

    public ImageData getItemHighlightIcon() {
        return icons.get("itemHighlightIcon");
    }

    public ImageData getCrossNotifIcon() {
        return icons.get("crossNotifIcon");
    }
}
