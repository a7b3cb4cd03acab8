// Stand-in for myTarget's internal disk cache of section responses.
package com.my.target;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class hl {
    private final File dir;

    private hl(File dir) {
        this.dir = dir;
    }

    /**
     * The cache, or null when its folder can't be made.
     */
    public static hl N(Context context) {
        File dir = new File(context.getCacheDir(), "mytarget");
        return dir.isDirectory() || dir.mkdirs() ? new hl(dir) : null;
    }

    public void a(int slotId, String data, boolean append) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, "slot_" + slotId), append)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ah.a("unable to save data for slotId " + slotId);
        }
    }
}
