// Stand-in for Google Play services' PendingResult; the in-memory host answers at once.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/**
 * await returns at once and ignores the timeout; Play services blocks until done.
 */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await(long time, TimeUnit unit) {
        return result;
    }
}
