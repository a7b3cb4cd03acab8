// Stand-in for Crashlytics' record writer: writes one record's values in order.
package com.crashlytics.android.c;

import java.io.IOException;

class Ja {

    static void a(h output, String first, String appId, String second, String third, String fourth, int value, String w)
            throws IOException {
        output.a(first);
        output.a(appId);
        output.a(second);
        output.a(third);
        output.a(fourth);
        output.a(value);
        output.a(w);
    }
}
