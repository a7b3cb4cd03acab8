package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

/**
 * Speaks the action's TTS text after a delay, passing the given flag to speakText. Empty text says
 * nothing.
 */
class DelayedStartRunnable implements Runnable {

    final ActionFragment2 fragment;
    final boolean enabled;

    DelayedStartRunnable(ActionFragment2 fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            if (!fragment.hasActionData()) {
                return;
            }

            if (!fragment.actionData.isCoachTipOn()) {
                return;
            }

            if (!TextUtils.isEmpty(fragment.actionData.nameText)) {
                fragment.speakText(fragment.actionData.nameText, enabled, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
