package org.garlebex.tourtip.media;

import android.support.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.vmp.Vmp;

/**
 * Splash load listener. Error, load and timeout are each forwarded with this listener, which
 * reaches the activity through owner.
 */
class SplashAdListener implements TTAdNative.SplashAdListener
{

    final SplashActivity owner;

    SplashAdListener(SplashActivity owner)
    {
        this.owner = owner;
    }

    @MainThread
    public void onError(int code, String message)
    {
        Vmp.call1(437, new Object[] {
            this, code, message
        });
    }

    @MainThread
    public void onSplashAdLoad(TTSplashAd ad)
    {
        Vmp.call1(438, new Object[] {
            this, ad
        });
    }

    @MainThread
    public void onTimeout()
    {
        Vmp.call1(439, new Object[] {
            this
        });
    }

}
