/*
 * Wraps another stream, forwards its operations to it and keeps a running count of bytes consumed,
 * which read(byte[], int, int) passes to ZoeUtils.decode along with each chunk.
 */
package com.zj.lib.zoe;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream, decodes the bytes it reads and keeps track of the read position.
 */
public class CountingInputStream extends InputStream {

    protected volatile InputStream wrapped;
    /**
     * Stream offset of the next byte, advanced by bulk reads and skip and set back to 0 by reset.
     */
    long bytesRead = 0;

    public CountingInputStream(InputStream is) {
        wrapped = is;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public synchronized void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        return wrapped.read();
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
        bytesRead = 0;
    }

    @Override
    public long skip(long n) throws IOException {
        long skip = wrapped.skip(n);
        bytesRead += skip;
        return skip;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routed through the three-argument read so these bytes are decoded and counted too.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int lastread = wrapped.read(buffer, byteOffset, byteCount);
        // decode receives the count from before this read, so each chunk is handled at its own
        // stream offset: after 100 bytes, a 50-byte read is decoded at offset 100 and the count
        // then becomes 150.
        ZoeUtils.decode(buffer, byteOffset, byteCount, bytesRead);
        // -1 marks end of stream and must not lower the count.
        if (lastread != -1) {
            bytesRead += lastread;
        }
        return lastread;
    }
}
