/*
 * Receives click, creative-click and show events for the ad of the interstitial loader and
 * forwards each one to Vmp.call1, with this listener first and the event's view and ad after it.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.garlebex.vmp.Vmp;

class NativeInterstitialAdListener implements TTNativeAd.AdInteractionListener {
    final NativeInterstitialLoader owner;
    NativeInterstitialAdListener(NativeInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Vmp.call1(313, new Object[]{this, view, ad});
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Vmp.call1(314, new Object[]{this, view, ad});
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Vmp.call1(315, new Object[]{this, ad});
    }
}
