/*
 * Holds the state for a classic TTInteractionAd interstitial over a host Activity. It is itself
 * the SDK's InteractionAdListener, so load results land on this object. init and load, along with
 * the listener methods and the static getHost accessor, all pass their arguments to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Interstitial 广告加载器
public class InterstitialLoader implements TTAdNative.InteractionAdListener {
    private Activity mHost;
    private AdSlot mAdSlot;

    private TTAdNative mTTAdNative;

    private ICallback callback;
    private CallbackBean cbInfo;

    // 字段访问器，通过 Vmp 分发
    static Activity getHost(InterstitialLoader loader) {
        return (Activity) Vmp.call1(332, new Object[]{loader});
    }

    /**
     * These are the load callbacks: onError sends the code and message, and onInteractionAdLoad
     * sends the loaded ad, each after this.
     */
    @Override
    public void onError(int code, String message) {
        Vmp.call1(335, new Object[]{this, code, message});
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ad) {
        Vmp.call1(336, new Object[]{this, ad});
    }

    public void init(Activity host) {
        Vmp.call1(333, new Object[]{this, host});
    }

    public void load(CallbackBean cb, ICallback cback) {
        // Like InterExpressLoader, it has a single load form that requires the CallbackBean and
        // ICallback pair.
        Vmp.call1(334, new Object[]{this, cb, cback});
    }
}
