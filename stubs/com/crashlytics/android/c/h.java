// Stand-in for Crashlytics' record output stream.
package com.crashlytics.android.c;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class h {
    private final DataOutputStream out;

    h(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    void a(String value) throws IOException {
        out.writeUTF(value == null ? "" : value);
    }

    void a(int value) throws IOException {
        out.writeInt(value);
    }
}
