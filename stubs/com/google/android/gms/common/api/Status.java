// Stand-in for Google Play services' Status.
package com.google.android.gms.common.api;

public class Status {
    public static final int SUCCESS = 0;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Whether the call succeeded.
     */
    public boolean h() {
        // Only 0 succeeds here; Play services also counts negative codes as success.
        return statusCode == SUCCESS;
    }
}
