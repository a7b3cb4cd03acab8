/*
 * SafeClickListener subclass whose onSafeClick calls nextAction(true), the same step
 * StartButtonListener takes, but reached through SafeClickListener's own click handling.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.common.SafeClickListener;

class StartClickListener extends SafeClickListener {

    final ActionFragment2 fragment;

    StartClickListener(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        fragment.nextAction(true);
    }
}
