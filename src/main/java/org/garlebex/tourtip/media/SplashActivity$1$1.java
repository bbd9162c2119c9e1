package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

// * 开屏广告显示和点击监听
class SplashActivity$1$1 implements TTSplashAd.AdInteractionListener {

    /**
     * Holds the enclosing SplashActivity$1, not the activity. The activity is only reachable as
     * this$1.this$0.
     */
    final SplashActivity$1 this$1;

    SplashActivity$1$1(SplashActivity$1 listener)
    {
        super();
        this$1 = listener;
    }

    /**
     * The view and the int type, boxed to Integer, go unchanged to Vmp.call1. The four callbacks
     * use indices 294 to 297.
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
