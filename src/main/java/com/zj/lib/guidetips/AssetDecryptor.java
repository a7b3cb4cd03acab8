package com.zj.lib.guidetips;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a data asset as text. The assets are stored plain, so the bytes are passed on as stored.
 */
public final class AssetDecryptor {

    private AssetDecryptor() {
    }

    /**
     * Returns the asset's text, or "" when it cannot be read.
     */
    public static String decrypt(AssetManager assets, String name) {
        // The stream is closed on every path, read errors included.
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded only after all bytes are read, so a UTF-8 character split across buffers
            // stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get "" for a missing or unreadable asset, never an exception.
            return "";
        }
    }
}
