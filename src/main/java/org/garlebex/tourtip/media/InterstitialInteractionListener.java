/*
 * Receives click, dismiss and show events for a TTInteractionAd and sends each to Vmp.call1. The
 * SDK passes no arguments for these, so each array holds only this listener.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTInteractionAd;

import org.garlebex.vmp.Vmp;

class InterstitialInteractionListener implements TTInteractionAd.AdInteractionListener {
    final InterstitialLoader owner;

    InterstitialInteractionListener(InterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        Vmp.call1(347, new Object[]{this});
    }

    @Override
    public void onAdDismiss() {
        Vmp.call1(348, new Object[]{this});
    }

    @Override
    public void onAdShow() {
        Vmp.call1(349, new Object[]{this});
    }
}
