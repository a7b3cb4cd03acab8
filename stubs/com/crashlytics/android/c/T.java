// Stand-in for Crashlytics' session writer, for which the first commit's y and z write records.
package com.crashlytics.android.c;

import java.io.FileOutputStream;
import java.io.IOException;

class T {

    interface b_2 {
        void a(h output) throws IOException;
    }

    interface e_2 {
        void a(FileOutputStream stream) throws IOException;
    }

    static class Ids {
        final String a;

        Ids(String a) {
            this.a = a;
        }
    }

    final Ids p;
    final String w;

    T(String appId, String w) {
        this.p = new Ids(appId);
        this.w = w;
    }
}
