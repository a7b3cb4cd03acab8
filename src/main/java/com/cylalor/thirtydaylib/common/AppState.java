/*
 * Lazily created process-wide singleton holding the last screen and class names;
 * BaseActivity.onCreate records the class name.
 */
package com.cylalor.thirtydaylib.common;

public class AppState {
    public String lastScreenName = "";
    public String lastClassName = "";

    public static AppState instance;

    public static AppState getInstance() {
        if (instance == null) instance = new AppState();
        return instance;
    }
}
