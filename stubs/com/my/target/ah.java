// Stand-in for myTarget's internal logger.
package com.my.target;

import android.util.Log;

public class ah {

    public static void a(String message) {
        Log.d("MyTarget", message);
    }
}
