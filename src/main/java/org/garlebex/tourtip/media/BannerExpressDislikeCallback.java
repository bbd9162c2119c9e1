/*
 * Forwards the dislike-dialog result of an express banner to Vmp.call1. Each outcome has its own
 * index, and this callback is the first array element.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class BannerExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Unlike BannerDislikeCallback, it holds no view, so only the owning loader can be reached
     * from here.
     */
    final BannerExpressLoader owner;

    BannerExpressDislikeCallback(BannerExpressLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String value) {
        Vmp.call1(290, new Object[]{this, position, value});
    }

    @Override
    public void onCancel() {
        Vmp.call1(288, new Object[]{this});
    }

    @Override
    public void onRefuse() {
        Vmp.call1(289, new Object[]{this});
    }
}
