/*
 * Holds the state for a classic TTBannerAd banner inside a FrameLayout of a host Activity. It is
 * itself the SDK's BannerAdListener, so load results arrive on this object rather than on a
 * helper. Its public methods, listener methods and package-private static accessors all hand their
 * receiver and arguments to Vmp.call1 and cast any result. Unlike BannerExpressLoader, it has no
 * fields for a stored ad, a start time, a dislike handle or a size.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Banner 广告加载器
public class BannerLoader implements TTAdNative.BannerAdListener {
    private Activity mHost;
    private FrameLayout mContainer;
    private boolean isTop;
    private AdSlot mAdSlot;
    private boolean mHasShowDownloadActive = false;

    private TTAdNative mTTAdNative;
    /**
     * The view kept in mBannerView is the one the static getBannerView and setBannerView accessors
     * return and replace.
     */
    private View mBannerView;

    private ICallback callback;
    private CallbackBean cbInfo;

    // 字段访问器，通过 Vmp 分发
    static View getBannerView(BannerLoader loader) {
        // The cast accepts a View or null. Any other returned type throws ClassCastException.
        return (View) Vmp.call1(316, new Object[]{loader});
    }

    static View setBannerView(BannerLoader loader, View view) {
        return (View) Vmp.call1(317, new Object[]{loader, view});
    }

    static FrameLayout getContainer(BannerLoader loader) {
        return (FrameLayout) Vmp.call1(318, new Object[]{loader});
    }

    static Activity getHost(BannerLoader loader) {
        return (Activity) Vmp.call1(319, new Object[]{loader});
    }

    static boolean getHasShowDownloadActive(BannerLoader loader) {
        // The result is unboxed from Boolean, so a null result throws NullPointerException.
        return (Boolean) Vmp.call1(320, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(BannerLoader loader, boolean value) {
        return (Boolean) Vmp.call1(321, new Object[]{loader, value});
    }

    /**
     * Private and reached by no Java code in this class. It receives the loaded TTBannerAd.
     */
    private void bindDownloadListener(TTBannerAd ad) {
        Vmp.call1(322, new Object[]{this, ad});
    }

    /**
     * These are the load callbacks: onError passes the SDK's code and message, and onBannerAdLoad
     * passes the loaded ad, each after this.
     */
    @Override
    public void onError(int code, String message) {
        Vmp.call1(330, new Object[]{this, code, message});
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ad) {
        Vmp.call1(329, new Object[]{this, ad});
    }

    /**
     * Unlike BannerExpressLoader, there is no hide overload that takes a callback pair.
     */
    public void hide() {
        Vmp.call1(323, new Object[]{this});
    }

    public void init(Activity host, FrameLayout container) {
        Vmp.call1(324, new Object[]{this, host, container});
    }

    public void load() {
        // The four load overloads match BannerExpressLoader's: an optional top flag and an
        // optional CallbackBean/ICallback pair, each under its own index.
        Vmp.call1(325, new Object[]{this});
    }

    public void load(CallbackBean cb, ICallback cback) {
        Vmp.call1(326, new Object[]{this, cb, cback});
    }

    public void load(boolean top) {
        Vmp.call1(327, new Object[]{this, top});
    }

    public void load(boolean top, CallbackBean cb, ICallback cback) {
        Vmp.call1(328, new Object[]{this, top, cb, cback});
    }
}
