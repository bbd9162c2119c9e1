/*
 * Click handler that keeps both the banner loader and the dislike object it was built with, and
 * passes itself and the clicked view to Vmp.call1 on each click.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import org.garlebex.vmp.Vmp;

class NativeBannerDislikeClickListener implements View.OnClickListener {
    final NativeBannerLoader owner;
    final TTAdDislike ttAdDislike;
    NativeBannerDislikeClickListener(NativeBannerLoader owner, TTAdDislike ttAdDislike) {
        this.owner = owner;
        this.ttAdDislike = ttAdDislike;
    }

    @Override
    public void onClick(View v) {
        Vmp.call1(479, new Object[]{this, v});
    }
};
