/*
 * Post-processes a dd response. A response without a cr banner survives only as a mediation banner
 * that passes bH(). Native banners have their icon and image passed to hn, and those of type
 * banner are kept only if the image then holds a bitmap.
 */
package com.my.target;

import android.content.Context;

import com.my.target.common.models.ImageData;

import java.util.ArrayList;

/**
 * Processor which obtains the images of a native banner.
 */
public class ag extends d_2<dd> {

    private ag() {
    }

    public static ag n() {
        return new ag();
    }

    @Override
    public dd a(dd bannerResponse, a_2 config, Context context) {
        cr bannerData = bannerResponse.cq();
        if (bannerData == null) {
            ct mediationBanner = bannerResponse.bL();
            // Having neither a cr banner nor a passing mediation banner means the response is
            // dropped.
            if (mediationBanner != null && mediationBanner.bH()) {
                return bannerResponse;
            } else {
                return null;
            }
        }
        String viewType = bannerData.getViewSettings().bo();
        if ("native".equals(viewType)) {
            ArrayList<ImageData> imageDataList = new ArrayList<ImageData>();
            ImageData icon = bannerData.getIcon();
            if (icon != null) {
                imageDataList.add(icon);
            }
            ImageData image = bannerData.getImage();
            if (image != null) {
                imageDataList.add(image);
            }

            if (imageDataList.size() > 0) {
                hn.e(imageDataList).P(context);
            }
            String adType = bannerData.getType();
            if ("banner".equals(adType)) {
                ImageData bannerImageData = bannerData.getImage();
                // A missing image, or one with no bitmap yet, rejects the whole response; other
                // native types pass regardless.
                if (bannerImageData != null && bannerImageData.getBitmap() != null) {
                    return bannerResponse;
                } else {
                    return null;
                }

            }
        }
        return bannerResponse;
    }

}
