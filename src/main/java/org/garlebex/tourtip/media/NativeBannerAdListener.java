/*
 * Receives click, creative-click and show events for a native banner ad and hands each one to
 * Vmp.call1, with this listener as the first array element; the owner field keeps the loader
 * reachable from that handler.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.garlebex.vmp.Vmp;

class NativeBannerAdListener implements TTNativeAd.AdInteractionListener {
    final NativeBannerLoader owner;

    NativeBannerAdListener(NativeBannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Vmp.call1(458, new Object[]{this, view, ad});
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Vmp.call1(459, new Object[]{this, view, ad});
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Vmp.call1(460, new Object[]{this, ad});
    }
}
