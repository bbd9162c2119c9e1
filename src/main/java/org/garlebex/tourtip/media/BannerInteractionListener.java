/*
 * Receives click and show events for a TTBannerAd belonging to BannerLoader. Each one goes to
 * Vmp.call1 as this listener, the View and the type code.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTBannerAd;

import org.garlebex.vmp.Vmp;

class BannerInteractionListener implements TTBannerAd.AdInteractionListener {
    final BannerLoader owner;

    BannerInteractionListener(BannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Vmp.call1(506, new Object[]{this, view, type});
    }

    @Override
    public void onAdShow(View view, int type) {
        Vmp.call1(507, new Object[]{this, view, type});
    }
}
