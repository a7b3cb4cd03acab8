/*
 * Lets CountdownView read the ready fragment's countdownSeconds live through getCount, with no
 * copy kept.
 */
package com.cylalor.thirtydaylib.fragment;

import com.cylalor.thirtydaylib.views.CountdownView;

class CountProvider implements CountdownView.CountProvider {
    final ReadyFragment fragment;

    CountProvider(final ReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.countdownSeconds;
    }
}
