/*
 * Handler that forwards message 0 to CountdownFragment.fragmentType to redraw the countdown view
 * and ignores every other message code.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

    final CountdownFragment countdown;

    CountdownHandler(CountdownFragment countdown) {
        this.countdown = countdown;
    }

    @Override
    public void handleMessage(Message m) {
        if (m.what == 0) {
            countdown.fragmentType();
        }
    }
}
