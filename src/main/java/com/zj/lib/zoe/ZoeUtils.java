package com.zj.lib.zoe;

/**
 * Stream decoding hook for the library's image assets; the assets are stored as plain bytes, so
 * the bytes are left as they are.
 */
public final class ZoeUtils {

    private ZoeUtils() {
    }

    /**
     * Does nothing; the buffer is left unchanged for any offset, count and position.
     */
    public static void decode(byte[] buffer, int offset, int count, long position) {
    }
}
