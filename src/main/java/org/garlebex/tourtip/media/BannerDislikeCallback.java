/*
 * Receives the result of the dislike dialog for a banner shown by BannerLoader. Each of the three
 * outcomes goes to Vmp.call1 under its own fixed index, with this callback as the first array
 * element.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final BannerLoader owner;
    /**
     * The banner view this dialog was opened for. It is final and set once, so a later banner on
     * the same loader does not change it.
     */
    final View bannerView;

    BannerDislikeCallback(BannerLoader owner, View bannerView) {
        this.owner = owner;
        this.bannerView = bannerView;
    }

    @Override
    public void onSelected(int position, String value) {
        Vmp.call1(293, new Object[]{this, position, value});
    }

    @Override
    public void onCancel() {
        Vmp.call1(291, new Object[]{this});
    }

    @Override
    public void onRefuse() {
        Vmp.call1(292, new Object[]{this});
    }
}
