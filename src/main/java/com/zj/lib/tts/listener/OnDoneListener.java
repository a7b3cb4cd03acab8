/*
 * Single-method callback with no arguments; implementers put their code in onDone.
 */
package com.zj.lib.tts.listener;

public interface OnDoneListener {
    public void onDone();
}
