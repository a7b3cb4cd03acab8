/*
 * Forwards a click to the host activity's back handling for an ActionFragment2; any exception,
 * such as a null activity, is printed rather than thrown.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final ActionFragment2 fragment;

    BackClickListener2(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            fragment.getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
