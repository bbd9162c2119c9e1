/*
 * Relays the interstitial dislike dialog's outcomes (an item chosen at a position with its text, a
 * cancel, or a refusal) to Vmp.call1, with this callback first so the owning loader stays
 * reachable.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeInterstitialDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    final NativeInterstitialLoader owner;

    NativeInterstitialDislikeCallback(NativeInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String value) {
        Vmp.call1(340, new Object[]{this, position, value});
    }

    @Override
    public void onCancel() {
        Vmp.call1(338, new Object[]{this});
    }

    @Override
    public void onRefuse() {
        Vmp.call1(339, new Object[]{this});
    }
}
