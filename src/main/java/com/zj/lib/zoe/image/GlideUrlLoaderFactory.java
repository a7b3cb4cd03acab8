/*
 * Glide model-loader factory that fetches GlideUrl models as InputStreams over HTTP; every loader
 * it builds shares one cache of up to 500 URLs.
 */
package com.zj.lib.zoe.image;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;

import java.io.InputStream;

public class GlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Held by the factory rather than by a loader, so its entries persist across build calls.
     */
    private final ModelCache<GlideUrl, GlideUrl> urlCache = new ModelCache<>(500);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
        return new HttpUrlGlideUrlLoader(urlCache);
    }

    /**
     * Nothing to release; the cache stays with the factory.
     */
    @Override
    public void teardown() {
    }

}
