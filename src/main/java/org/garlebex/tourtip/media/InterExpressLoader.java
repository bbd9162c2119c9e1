/*
 * Holds the state for an interstitial express ad shown over a host Activity: the slot, the SDK
 * handles, the current ad, a start time and a download flag. Every method, including the
 * package-private static accessors that take the loader explicitly, passes its arguments to
 * Vmp.call1 under a fixed index and casts the result. Unlike the banner loaders, it needs no
 * container and has a single load form.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Interstitial Express 广告加载器
public class InterExpressLoader {
    /**
     * The default is 320 by 320, a 1 to 1 ratio, unlike the banner's 320 by 70.
     */
    private int interWidth = 320;
    private int interHeight = 320;
    private Activity mHost;
    private AdSlot mAdSlot;
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;

    private ICallback callback;
    private CallbackBean cbInfo;

    /**
     * lastPosId is public, so callers can read or set it directly without going through Vmp.
     */
    public String lastPosId;

    // 字段访问器，通过 Vmp 分发
    static Activity getHost(InterExpressLoader loader) {
        return (Activity) Vmp.call1(527, new Object[]{loader});
    }

    static TTNativeExpressAd getExpressAd(InterExpressLoader loader) {
        return (TTNativeExpressAd) Vmp.call1(528, new Object[]{loader});
    }

    static TTNativeExpressAd setExpressAd(InterExpressLoader loader, TTNativeExpressAd ad) {
        return (TTNativeExpressAd) Vmp.call1(529, new Object[]{loader, ad});
    }

    static void bindAdListener(InterExpressLoader loader, TTNativeExpressAd ad) {
        Vmp.call1(530, new Object[]{loader, ad});
    }

    static long getStartTime(InterExpressLoader loader) {
        // The result is unboxed to long, so a null result throws NullPointerException and a result
        // of another type throws ClassCastException.
        return (Long) Vmp.call1(531, new Object[]{loader});
    }

    static long setStartTime(InterExpressLoader loader, long value) {
        return (Long) Vmp.call1(532, new Object[]{loader, value});
    }

    static boolean getHasShowDownloadActive(InterExpressLoader loader) {
        // The result is unboxed from Boolean in the same way.
        return (Boolean) Vmp.call1(533, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(InterExpressLoader loader, boolean value) {
        return (Boolean) Vmp.call1(534, new Object[]{loader, value});
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        Vmp.call1(535, new Object[]{this, ad});
    }

    /**
     * Takes only the host Activity. There is no container, since nothing is placed into a
     * FrameLayout here.
     */
    public void init(Activity host) {
        Vmp.call1(536, new Object[]{this, host});
    }

    /**
     * This is the only load form, and it always takes the callback pair.
     */
    public void load(CallbackBean cb, ICallback cback) {
        Vmp.call1(537, new Object[]{this, cb, cback});
    }
}
