/*
 * When the native ad finishes loading, shows the ad container on the rest screen, renders the ad
 * into it and calls setSpeaking(true).
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.ads.NativeAdManager;

class ShowViewCallback implements NativeAdManager.OnAdLoadedListener {
   final RestFragment fragment;

   ShowViewCallback(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAdLoaded() {
      try {
         // The load can complete after the fragment is detached; then nothing is shown.
         if(!this.fragment.isAdded()) {
            return;
         }

         this.fragment.adContainer.setVisibility(View.VISIBLE);
         NativeAdManager.getInstance().showAd(this.fragment.getActivity(), this.fragment.adContainer);
         this.fragment.setSpeaking(true);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
