/*
 * Application class that installs MultiDex right after the base context is attached, which happens
 * before onCreate runs.
 */
package ixbelia.sixpackabs.absworkout.base;

import android.content.Context;

import androidx.multidex.MultiDex;

public class App extends BaseApp {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
