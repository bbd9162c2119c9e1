/*
 * Loads reward video ads and plays them for a host activity, reporting through a caller-supplied
 * callback and a set of static id, object and function strings. Loading, playing, toasts and the
 * SDK callbacks onError, onRewardVideoAdLoad and onRewardVideoCached forward to Vmp.call1. The
 * helper runnables keep only a reference to this loader and use the static accessors; the play
 * runnable reads the ad and host, shows the ad, clears it and calls tryLoad to fetch the next one.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {
    private boolean isPlayOnLoad = false;
    private Activity mHost;
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mTTRewardVideoAd;
    private AdSlot mAdSlot;
    private boolean mHasShowDownloadActive = false;
    private CallbackBean cbInfo;
    private ICallback callback;

    /**
     * Public, static and mutable, so these nine strings are shared by every loader and can be set
     * from anywhere; they form reward, close and fail groups of id, object and function.
     */
    public static String rewardId;
    public static String rewardObject;
    public static String rewardFunction;
    public static String rewardCloseId;
    public static String rewardCloseObject;
    public static String rewardCloseFunction;
    public static String rewardFailId;
    public static String rewardFailObject;
    public static String rewardFailFunction;

    // accessors for the helper classes of this loader
    static void dispatch(RewardVideoLoader loader) {
        Vmp.call1(508, new Object[]{loader});
    }

    static TTRewardVideoAd getRewardVideoAd(RewardVideoLoader loader) {
        // RewardVideoPlayRunnable calls this twice in a row, once to test for null and once to
        // show the ad.
        return (TTRewardVideoAd) Vmp.call1(509, new Object[]{loader});
    }

    static TTRewardVideoAd setRewardVideoAd(RewardVideoLoader loader, TTRewardVideoAd ad) {
        return (TTRewardVideoAd) Vmp.call1(510, new Object[]{loader, ad});
    }

    static Activity getHost(RewardVideoLoader loader) {
        return (Activity) Vmp.call1(511, new Object[]{loader});
    }

    static void showToast(RewardVideoLoader loader, String msg) {
        Vmp.call1(512, new Object[]{loader, msg});
    }

    static boolean getPlayOnLoad(RewardVideoLoader loader) {
        // The Boolean cast is unboxed, so a null result throws NullPointerException.
        return (Boolean) Vmp.call1(513, new Object[]{loader});
    }

    static boolean setPlayOnLoad(RewardVideoLoader loader, boolean playOnLoad) {
        return (Boolean) Vmp.call1(514, new Object[]{loader, playOnLoad});
    }

    public static void setCallback(String id, String object, String function) {
        // Static, so the array holds only the id, object and function, with no loader in front of
        // them.
        Vmp.call1(518, new Object[]{id, object, function});
    }

    public static void sendMessage(String id, String object, String function) {
        Vmp.call1(517, new Object[]{id, object, function});
    }

    public void init(Activity host) {
        Vmp.call1(520, new Object[]{this, host});
    }

    public void init(Activity host, String codeId) {
        Vmp.call1(521, new Object[]{this, host, codeId});
    }

    public void tryPlay(CallbackBean cb, ICallback callback) {
        // Both arguments are passed on unchanged with the loader; they are not checked for null
        // here.
        Vmp.call1(526, new Object[]{this, cb, callback});
    }

    private void load() {
        Vmp.call1(515, new Object[]{this});
    }

    private void play() {
        Vmp.call1(516, new Object[]{this});
    }

    private void toast(String msg) {
        Vmp.call1(519, new Object[]{this, msg});
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(522, new Object[]{this, code, message});
    }

    @Override
    public void onRewardVideoCached() {
        Vmp.call1(524, new Object[]{this});
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        Vmp.call1(523, new Object[]{this, ttRewardVideoAd});
    }

    public void tryLoad() {
        // Public so that RewardVideoPlayRunnable can start the next load right after showing an
        // ad.
        Vmp.call1(525, new Object[]{this});
    }
}
