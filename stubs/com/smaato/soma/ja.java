// Stand-in for Smaato's guarded task: runs b() and logs what it throws instead of passing it on.
package com.smaato.soma;

import android.util.Log;

public abstract class ja<T> {

    public abstract T b() throws Exception;

    public T a() {
        try {
            return b();
        } catch (Exception e) {
            Log.w("SOMA", e);
            return null;
        }
    }
}
