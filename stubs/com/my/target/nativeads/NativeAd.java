// Stand-in for myTarget's NativeAd: every load answers no ad.
package com.my.target.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.my.target.common.models.ImageData;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.List;

public class NativeAd {

    public interface NativeAdListener {
        void onClick(NativeAd ad);

        void onLoad(NativePromoBanner banner, NativeAd ad);

        void onNoAd(String reason, NativeAd ad);

        void onShow(NativeAd ad);

        void onVideoComplete(NativeAd ad);

        void onVideoPause(NativeAd ad);

        void onVideoPlay(NativeAd ad);
    }

    private final int slotId;
    private NativeAdListener listener;
    private NativePromoBanner banner;
    private boolean autoLoadImages;
    private boolean autoLoadVideo;

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setAutoLoadImages(boolean autoLoadImages) {
        this.autoLoadImages = autoLoadImages;
    }

    public void setAutoLoadVideo(boolean autoLoadVideo) {
        this.autoLoadVideo = autoLoadVideo;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers no ad at once, unlike myTarget, which asks its server.
     */
    public void load() {
        if (listener != null) {
            listener.onNoAd("No ad", this);
        }
    }

    /**
     * The loaded banner, null while none is.
     */
    public NativePromoBanner getBanner() {
        return banner;
    }

    /**
     * Empty in this stub, unlike myTarget, which ties the view to the ad's clicks and impressions.
     */
    public void registerView(View view, List<View> clickableViews) {
    }

    public static void loadImageToView(ImageData image, ImageView view) {
        view.setImageBitmap(image.getBitmap());
    }
}
