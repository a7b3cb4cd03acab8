/*
 * Feeds a CountdownView the rest fragment's restSeconds, read fresh on every getCount call, so the
 * view follows the field's current value.
 */
package com.cylalor.thirtydaylib.fragment;

import com.cylalor.thirtydaylib.views.CountdownView;

class ProgressCountProvider implements CountdownView.CountProvider {
    final RestFragment fragment;

    ProgressCountProvider(RestFragment restFragment) {
        this.fragment = restFragment;
    }

    @Override
    public int getCount() {
        return this.fragment.restSeconds;
    }
}
