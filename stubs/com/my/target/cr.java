// Stand-in for myTarget's internal banner data of an html or native ad.
package com.my.target;

import com.my.target.common.models.ImageData;

public class cr {

    public static class ViewSettings {
        String viewType = "";

        public String bo() {
            return viewType;
        }
    }

    private final ViewSettings viewSettings = new ViewSettings();
    String type = "";
    ImageData icon;
    ImageData image;

    public static cr newBanner() {
        return new cr();
    }

    public ViewSettings getViewSettings() {
        return viewSettings;
    }

    public String getType() {
        return type;
    }

    public ImageData getIcon() {
        return icon;
    }

    public ImageData getImage() {
        return image;
    }
}
