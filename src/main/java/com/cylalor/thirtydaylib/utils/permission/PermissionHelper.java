package com.cylalor.thirtydaylib.utils.permission;

import android.content.pm.PackageManager;

/**
 * Hands the answer to one permission request to its callback: granted only when every permission
 * asked for was granted.
 */
public class PermissionHelper {

    public interface Callback {
        void onResult(boolean granted);
    }

    private final int requestCode;
    private final Callback callback;

    public PermissionHelper(int requestCode, Callback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored, so several helpers can be handed the
        // same callback.
        if (requestCode != this.requestCode) {
            return;
        }
        // An empty answer means the request was cancelled.
        boolean granted = grantResults.length > 0;
        // One refusal among several permissions makes the whole answer false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        callback.onResult(granted);
    }
}
