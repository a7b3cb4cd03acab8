/*
 * Clicks the middle of the player's web view when run, at half its current width and height; it
 * does nothing if the web view is null and only prints any exception.
 */
package com.cylalor.thirtydaylib.utils;

class PivotCenterRunnable implements Runnable {
    final YoutubeWebPlayer.JsBridge holder;

    PivotCenterRunnable(YoutubeWebPlayer.JsBridge holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            if (holder.player.webView != null) {
                YoutubeWebPlayer.simulateClick(holder.player.webView, holder.player.webView.getWidth() / 2,
                        holder.player.webView.getHeight() / 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
