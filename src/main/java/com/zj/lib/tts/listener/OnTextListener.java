/*
 * Single-method callback that receives one String through onText.
 */
package com.zj.lib.tts.listener;

public interface OnTextListener {
    void onText(String text);
}
