/*
 * Forwards each splash ad interaction callback (click, show, skip and time-over) to Vmp.call1
 * under indices 294 to 297. It passes this listener together with any view and type arguments.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

// * 开屏广告显示和点击监听
class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    /**
     * Holds the SplashAdListener that set it, not the activity. The activity is only reachable as
     * owner.owner.
     */
    final SplashAdListener owner;

    SplashInteractionListener(SplashAdListener owner)
    {
        this.owner = owner;
    }

    /**
     * The view and type come straight from the SDK and are passed on unchanged.
     */
    public void onAdClicked(View view, int type)
    {
        Vmp.call1(294, new Object[] {
            this, view, type
        });
    }

    public void onAdShow(View view, int type)
    {
        Vmp.call1(295, new Object[] {
            this, view, type
        });
    }

    public void onAdSkip()
    {
        Vmp.call1(296, new Object[] {
            this
        });
    }

    public void onAdTimeOver()
    {
        Vmp.call1(297, new Object[] {
            this
        });
    }
}
