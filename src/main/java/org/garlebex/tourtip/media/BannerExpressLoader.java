/*
 * Holds the state for an express banner placed inside a FrameLayout of a host Activity: the slot,
 * the SDK handles, the current ad, its view, a start time and a download flag. Public init, hide
 * and load methods and package-private static accessors all pass their receiver and arguments to
 * Vmp.call1 under a fixed index and cast whatever comes back. The static accessors take the loader
 * as an explicit argument, so other classes in this package can call them without private access.
 * The helper listeners keep a reference to this loader in their owner field.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

// Banner 广告加载器
public class BannerExpressLoader {
    /**
     * The default size is 320 by 70, a ratio of about 4.57 to 1.
     */
    private int bannerWidth = 320;
    private int bannerHeight = 70;
    private Activity mHost;
    private FrameLayout mContainer;
    /**
     * Java defaults this to false until it is assigned.
     */
    private boolean isTop;
    private AdSlot mAdSlot;
    /**
     * startTime begins at 0, so a value read before any set is 0.
     */
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private TTAdDislike mTTAdDislike;
    private View mBannerView;

    private ICallback callback;
    private CallbackBean cbInfo;

    // 字段访问器，通过 Vmp 分发
    static View getBannerView(BannerExpressLoader loader) {
        // The cast accepts a View or null. Any other returned type throws ClassCastException.
        return (View) Vmp.call1(350, new Object[]{loader});
    }

    static View setBannerView(BannerExpressLoader loader, View view) {
        return (View) Vmp.call1(351, new Object[]{loader, view});
    }

    static FrameLayout getContainer(BannerExpressLoader loader) {
        return (FrameLayout) Vmp.call1(352, new Object[]{loader});
    }

    static Activity getHost(BannerExpressLoader loader) {
        return (Activity) Vmp.call1(353, new Object[]{loader});
    }

    static TTNativeExpressAd getExpressAd(BannerExpressLoader loader) {
        return (TTNativeExpressAd) Vmp.call1(354, new Object[]{loader});
    }

    /**
     * setExpressAd returns the value Vmp.call1 gives back, not necessarily the ad passed in.
     */
    static TTNativeExpressAd setExpressAd(BannerExpressLoader loader, TTNativeExpressAd ad) {
        return (TTNativeExpressAd) Vmp.call1(355, new Object[]{loader, ad});
    }

    /**
     * This static form and the private bindAdListener below use different indexes, so they are
     * separate entry points.
     */
    static void bindAdListener(BannerExpressLoader loader, TTNativeExpressAd ad) {
        Vmp.call1(356, new Object[]{loader, ad});
    }

    static long getStartTime(BannerExpressLoader loader) {
        // The Long result is unboxed to long, so a null result throws NullPointerException and a
        // result of another type throws ClassCastException.
        return (Long) Vmp.call1(357, new Object[]{loader});
    }

    static long setStartTime(BannerExpressLoader loader, long value) {
        return (Long) Vmp.call1(358, new Object[]{loader, value});
    }

    static boolean getTop(BannerExpressLoader loader) {
        // The result is unboxed from Boolean in the same way, so a null result throws
        // NullPointerException.
        return (Boolean) Vmp.call1(359, new Object[]{loader});
    }

    static boolean getHasShowDownloadActive(BannerExpressLoader loader) {
        return (Boolean) Vmp.call1(360, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(BannerExpressLoader loader, boolean value) {
        return (Boolean) Vmp.call1(361, new Object[]{loader, value});
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        Vmp.call1(362, new Object[]{this, ad});
    }

    /**
     * 设置广告的不喜欢
     * @param ad 广告
     */
    private void bindDislike(TTNativeExpressAd ad) {
        // This method is private and has no static accessor twin, unlike bindAdListener.
        Vmp.call1(363, new Object[]{this, ad});
    }

    public void hide() {
        Vmp.call1(364, new Object[]{this});
    }

    public void hide(CallbackBean cb, ICallback cback) {
        // This overload also forwards a CallbackBean and an ICallback, in that order, after this.
        Vmp.call1(365, new Object[]{this, cb, cback});
    }

    public void init(Activity host, FrameLayout container) {
        // init stores nothing in Java itself. The host and container go to Vmp.call1 with this.
        Vmp.call1(366, new Object[]{this, host, container});
    }

    public void load() {
        // The four load overloads cover every mix of an optional top flag and an optional callback
        // pair. Each has its own index, so none of them delegates to another in Java.
        Vmp.call1(367, new Object[]{this});
    }

    public void load(CallbackBean cb, ICallback cback) {
        Vmp.call1(368, new Object[]{this, cb, cback});
    }

    public void load(boolean top) {
        Vmp.call1(369, new Object[]{this, top});
    }

    public void load(boolean top, CallbackBean cb, ICallback cback) {
        Vmp.call1(370, new Object[]{this, top, cb, cback});
    }
}
