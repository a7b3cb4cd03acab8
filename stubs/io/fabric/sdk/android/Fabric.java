// Stand-in for Fabric: keeps the kits it is started with.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static final List<Kit> kits = new ArrayList<>();

    /**
     * Kits are only recorded, never initialized as Fabric does, and each call appends.
     */
    public static synchronized void with(Context context, Kit... started) {
        kits.addAll(Arrays.asList(started));
    }

    public static synchronized List<Kit> getKits() {
        return new ArrayList<>(kits);
    }
}
