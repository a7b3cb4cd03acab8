// Stand-in for myTarget's internal image loader; with no ad server there is nothing to fetch.
package com.my.target;

import android.content.Context;

import com.my.target.common.models.ImageData;

import java.util.List;

public class hn {
    private final List<ImageData> images;

    private hn(List<ImageData> images) {
        this.images = images;
    }

    public static hn e(List<ImageData> images) {
        return new hn(images);
    }

    public void P(Context context) {
        ah.a("images not loaded: " + images.size());
    }
}
