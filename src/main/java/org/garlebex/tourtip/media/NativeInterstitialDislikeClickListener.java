/*
 * Click handler built with the interstitial loader and a dislike object, both kept final; each
 * click hands this listener and the view to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeInterstitialDislikeClickListener implements View.OnClickListener {
    final NativeInterstitialLoader owner;
    final TTAdDislike ttAdDislike;
    NativeInterstitialDislikeClickListener(NativeInterstitialLoader owner, TTAdDislike ttAdDislike) {
        this.owner = owner;
        this.ttAdDislike = ttAdDislike;
    }

    @Override
    public void onClick(View v) {
        Vmp.call1(432, new Object[]{this, v});
    }
};
