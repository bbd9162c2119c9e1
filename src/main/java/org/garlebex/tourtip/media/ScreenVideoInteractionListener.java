package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.garlebex.vmp.Vmp;

/**
 * Interaction listener for a shown full-screen ad. Each of the five callbacks forwards only itself
 * to Vmp.call1, indices 298 to 302, and reaches the loader through owner.
 */
class ScreenVideoInteractionListener implements
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
{

    final ScreenVideoLoader owner;

    ScreenVideoInteractionListener(ScreenVideoLoader owner)
    {
        this.owner = owner;
    }

    public void onAdClose()
    {
        Vmp.call1(298, new Object[] {
            this
        });
    }

    public void onAdShow()
    {
        Vmp.call1(299, new Object[] {
            this
        });
    }

    public void onAdVideoBarClick()
    {
        Vmp.call1(300, new Object[] {
            this
        });
    }

    public void onSkippedVideo()
    {
        Vmp.call1(301, new Object[] {
            this
        });
    }

    public void onVideoComplete()
    {
        Vmp.call1(302, new Object[] {
            this
        });
    }
}
