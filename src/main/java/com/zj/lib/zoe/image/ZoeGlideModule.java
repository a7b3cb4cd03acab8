/*
 * Glide module that keeps the default builder options and registers GlideUrlLoaderFactory so
 * GlideUrl models are loaded as InputStreams through it.
 */
package com.zj.lib.zoe.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class ZoeGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // Registering for the GlideUrl to InputStream pair replaces Glide's default loader factory
        // for that pair with this one.
        glide.register(GlideUrl.class, InputStream.class, new GlideUrlLoaderFactory());
    }
}
