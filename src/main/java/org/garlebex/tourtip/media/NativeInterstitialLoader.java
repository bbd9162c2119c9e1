/*
 * Loads native ads for an interstitial; its fields hold a dialog, a root view group, and image and
 * text views for the ad. init, load, the SDK callbacks and the steps that show the ad, bind
 * interactions, load its image and bind dislike and close actions all forward to Vmp.call1. Static
 * accessors let the package's helper classes, which keep only this loader, read the host and
 * dialog and trigger dispatch.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import org.garlebex.vmp.Vmp;

public class NativeInterstitialLoader implements TTAdNative.NativeAdListener {
    private AQuery mAQuery;
    private AdSlot mAdSlot;
    private Dialog mAdDialog;
    private TTAdNative mTTAdNative;
    private ViewGroup mRootView;
    private Activity mHost;
    private boolean mIsLoading = false;
    private boolean shouldLikeMe = false;
    private ImageView mAdImageView;
    private TextView mDislikeView;
    private ImageView mCloseImageView;

    // accessors for the helper classes of this loader
    static Activity getHost(NativeInterstitialLoader loader) {
        return (Activity) Vmp.call1(268, new Object[]{loader});
    }

    static Dialog getAdDialog(NativeInterstitialLoader loader) {
        return (Dialog) Vmp.call1(269, new Object[]{loader});
    }

    static void dispatch(NativeInterstitialLoader loader) {
        Vmp.call1(270, new Object[]{loader});
    }

    private int getResourceId(String resName, String resType) {
        // The Integer cast unboxes the result, so a null return throws NullPointerException and
        // another type throws ClassCastException.
        return (Integer) Vmp.call1(277, new Object[]{this, resName, resType});
    }

    private int getLayoutResourceId(String resName) {
        return (Integer) Vmp.call1(276, new Object[]{this, resName});
    }

    private int getIdResourceId(String resName) {
        return (Integer) Vmp.call1(275, new Object[]{this, resName});
    }

    private int getDrawableResourceId(String resName) {
        return (Integer) Vmp.call1(274, new Object[]{this, resName});
    }

    private int getStyleResourceId(String resName) {
        return (Integer) Vmp.call1(278, new Object[]{this, resName});
    }

    public void init(Activity host) {
        Vmp.call1(282, new Object[]{this, host});
    }

    public void load() {
        Vmp.call1(283, new Object[]{this});
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(284, new Object[]{this, code, message});
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // The list is passed as it arrives, so an empty or null list reaches the handler
        // unchanged.
        Vmp.call1(285, new Object[]{this, list});
    }

    /**
     * There are two showAd overloads: this one takes the ad and the parameterless one does not.
     * They forward to different entries, and neither calls the other here. The final modifier only
     * stops ad being reassigned inside the body.
     */
    private void showAd(final TTNativeAd ad) {
        Vmp.call1(281, new Object[]{this, ad});
    }

    private void bindViewInteraction(TTNativeAd ad) {
        Vmp.call1(273, new Object[]{this, ad});
    }

    private void loadAdImage(TTNativeAd ad) {
        Vmp.call1(279, new Object[]{this, ad});
    }

    private void bindDislikeAction(TTNativeAd ad) {
        Vmp.call1(272, new Object[]{this, ad});
    }


    /**
     * Takes no ad, unlike the dislike binding, so only the loader itself is passed.
     */
    private void bindCloseAction() {
        Vmp.call1(271, new Object[]{this});
    }

    private void showAd() {
        Vmp.call1(280, new Object[]{this});
    }
}
