// Stand-in for Crashlytics' map of the values that y writes as JSON.
package com.crashlytics.android.c;

import java.util.HashMap;

class x extends HashMap<String, Object> {

    x(y record) {
        put("a", record.a);
        put("b", record.b);
        put("c", record.c);
    }
}
