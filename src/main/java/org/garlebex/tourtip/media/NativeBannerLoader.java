/*
 * Loads native banner ads and places them for a host activity. The public entry points init, load,
 * load(boolean) and hide, the SDK result callbacks onError and onNativeAdLoad, the private
 * view-binding steps and the download listener all hand their receiver and arguments to Vmp.call1.
 * The package's helper classes hold only a reference to this loader, so the static accessors give
 * them a way to read or set its banner view, container, host and creative button.
 */
package org.garlebex.tourtip.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import org.garlebex.vmp.Vmp;

/**
 * Implementing TTAdNative.NativeAdListener lets an instance be passed as the listener of a native
 * ad request, so the SDK reports the result through onError or onNativeAdLoad.
 */
public class NativeBannerLoader implements TTAdNative.NativeAdListener {
    private View mBannerView;
    private Activity mHost;
    private AQuery mAQuery;
    private AdSlot mAdSlot;
    private TTAdNative mTTAdNative;
    private FrameLayout mContainer;
    private Button mCreativeButton;
    private boolean isTop;

    // accessors for the helper classes of this loader
    static View getBannerView(NativeBannerLoader loader) {
        return (View) Vmp.call1(440, new Object[]{loader});
    }

    /**
     * Returns a View rather than void, so the cast throws ClassCastException if the handler
     * returns any other type.
     */
    static View setBannerView(NativeBannerLoader loader, View view) {
        return (View) Vmp.call1(441, new Object[]{loader, view});
    }

    static FrameLayout getContainer(NativeBannerLoader loader) {
        return (FrameLayout) Vmp.call1(442, new Object[]{loader});
    }

    static Activity getHost(NativeBannerLoader loader) {
        return (Activity) Vmp.call1(443, new Object[]{loader});
    }

    static Button getCreativeButton(NativeBannerLoader loader) {
        return (Button) Vmp.call1(444, new Object[]{loader});
    }

    private int getResourceId(String resName, String resType) {
        // The Integer cast is unboxed to int, so a null result from Vmp.call1 throws
        // NullPointerException here, and a non-Integer result throws ClassCastException.
        return (Integer) Vmp.call1(450, new Object[]{this, resName, resType});
    }

    private int getLayoutResourceId(String resName) {
        // These single-name lookups do not call getResourceId from Java; each forwards on its own
        // with just the name after the receiver.
        return (Integer) Vmp.call1(449, new Object[]{this, resName});
    }

    private int getIdResourceId(String resName) {
        return (Integer) Vmp.call1(448, new Object[]{this, resName});
    }

    private int getDrawableResourceId(String resName) {
        return (Integer) Vmp.call1(447, new Object[]{this, resName});
    }

    public void init(Activity host, FrameLayout container) {
        Vmp.call1(453, new Object[]{this, host, container});
    }

    public void load() {
        Vmp.call1(454, new Object[]{this});
    }

    public void load(boolean top) {
        // The boolean is boxed to Boolean in the array. The no-argument load goes to a different
        // entry and does not call this overload here.
        Vmp.call1(455, new Object[]{this, top});
    }

    public void hide() {
        Vmp.call1(452, new Object[]{this});
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(456, new Object[]{this, code, message});
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        Vmp.call1(457, new Object[]{this, ads});
    }

    private void setAdData(View adView, TTNativeAd ad) {
        Vmp.call1(451, new Object[]{this, adView, ad});
    }

    private void bindDislikeAction(TTNativeAd ad, View adView) {
        Vmp.call1(445, new Object[]{this, ad, adView});
    }

    /**
     * Created once with the loader and final, so one listener instance serves every download
     * reported to this loader. Inside it, this is the anonymous listener, not the loader, so its
     * handlers receive the listener object first.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
            Vmp.call1(558, new Object[]{this});
        }

        // SuppressLint only silences the lint check about building setText strings by
        // concatenation; it changes nothing at run time.
        @Override
        @SuppressLint("SetTextI18n")
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            Vmp.call1(554, new Object[]{this, totalBytes, currBytes, fileName, appName});
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Vmp.call1(557, new Object[]{this, totalBytes, currBytes, fileName, appName});
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Vmp.call1(555, new Object[]{this, totalBytes, currBytes, fileName, appName});
        }

        // The finished callback carries only the total size, so this array has four entries, one
        // fewer than the active, paused and failed calls.
        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Vmp.call1(556, new Object[]{this, totalBytes, fileName, appName});
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Vmp.call1(559, new Object[]{this, fileName, appName});
        }
    };

    /**
     * Cast to ViewGroup, so the handler has to return a ViewGroup or null.
     */
    private ViewGroup getDecorView() {
        return (ViewGroup) Vmp.call1(446, new Object[]{this});
    }
}
