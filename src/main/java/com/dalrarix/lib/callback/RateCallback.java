package com.dalrarix.lib.callback;

/**
 * Outcome of the rate dialog flow.
 */
public interface RateCallback {
    void onShown();

    /**
     * A rating below five stars was sent with its feedback choices.
     */
    void onFeedback();

    /**
     * The dialog closed without a rating being sent, for instance through its cancel button.
     */
    void onDismissed();

    /**
     * Five stars, and the store was asked to open.
     */
    void onRateInStore();
}
