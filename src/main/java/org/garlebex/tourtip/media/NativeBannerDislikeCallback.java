/*
 * Relays the three outcomes of a banner dislike dialog (a chosen item, a cancel or a refusal) to
 * Vmp.call1, with this callback first so the handler can reach the owning loader.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeBannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    final NativeBannerLoader owner;

    NativeBannerDislikeCallback(NativeBannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String value) {
        Vmp.call1(505, new Object[]{this, position, value});
    }

    @Override
    public void onCancel() {
        Vmp.call1(503, new Object[]{this});
    }

    @Override
    public void onRefuse() {
        Vmp.call1(504, new Object[]{this});
    }
}
