/*
 * Click listener that moves the action fragment on by calling nextAction(true) on each click.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

class StartButtonListener implements View.OnClickListener {

    final ActionFragment2 fragment;

    StartButtonListener(ActionFragment2 fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.nextAction(true);
    }
}
