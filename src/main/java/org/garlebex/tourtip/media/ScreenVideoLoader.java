/*
 * Loads and plays full-screen video ads through the ad SDK, and is also its own load listener.
 * Every method, including the SDK callbacks onError, onFullScreenVideoAdLoad and
 * onFullScreenVideoCached, hands this and its arguments to Vmp.call1 under a fixed index, and
 * casts the result where a value is returned. The package-private static accessors let the helper
 * listeners and runnables read or replace a given loader's held ad, host activity and download
 * flag from outside the class.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class ScreenVideoLoader implements TTAdNative.FullScreenVideoAdListener {

    private Activity mHost;

    private CallbackBean cbInfo;
    private ICallback callback;

    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mTTScreenVideoAd;
    private boolean isPlayOnLoad = false;
    private boolean mHasShowDownloadActive = false;
    private AdSlot mAdSlot;

    /**
     * Static, so these three strings are a single copy shared by all loaders rather than
     * per-instance state.
     */
    public static String rewardId;
    public static String rewardObject;
    public static String rewardFunction;

    public ScreenVideoLoader(){

    }

    // 供内部类使用的访问方法
    static void dispatch(ScreenVideoLoader loader) {
        Vmp.call1(480, new Object[]{loader});
    }

    static TTFullScreenVideoAd getScreenVideoAd(ScreenVideoLoader loader) {
        // ScreenVideoPlayRunnable reads the held ad through this before showing it, and clears it
        // afterwards through setScreenVideoAd.
        return (TTFullScreenVideoAd) Vmp.call1(481, new Object[]{loader});
    }

    /**
     * Returns the Vmp.call1 result cast to TTFullScreenVideoAd; ScreenVideoPlayRunnable passes
     * null here to drop the ad once it has been shown.
     */
    static TTFullScreenVideoAd setScreenVideoAd(ScreenVideoLoader loader, TTFullScreenVideoAd ad) {
        return (TTFullScreenVideoAd) Vmp.call1(482, new Object[]{loader, ad});
    }

    static Activity getHost(ScreenVideoLoader loader) {
        return (Activity) Vmp.call1(483, new Object[]{loader});
    }

    /**
     * This getter and the setter below unbox the Boolean result, so a null return throws
     * NullPointerException.
     */
    static boolean getHasShowDownloadActive(ScreenVideoLoader loader) {
        return (Boolean) Vmp.call1(484, new Object[]{loader});
    }

    static boolean setHasShowDownloadActive(ScreenVideoLoader loader, boolean value) {
        return (Boolean) Vmp.call1(485, new Object[]{loader, value});
    }

    public void init(Activity host) {
        Vmp.call1(490, new Object[]{this, host});
    }

    public void init(Activity host,String codeId) {
        Vmp.call1(491, new Object[]{this, host, codeId});
    }

    private void load() {
        Vmp.call1(486, new Object[]{this});
    }

    // * 播放加载的视频
    private void play() {
        Vmp.call1(487, new Object[]{this});
    }

    @Override
    public void onError(int code, final String msg) {
        Vmp.call1(492, new Object[]{this, code, msg});
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Vmp.call1(493, new Object[]{this, ad});
    }

    @Override
    public void onFullScreenVideoCached() {
        Vmp.call1(494, new Object[]{this});
    }

    //尝试加载广告
    public void tryLoad(){
        Vmp.call1(495, new Object[]{this});
    }

    //尝试加载并播放广告
    public void tryPlay(CallbackBean cb, ICallback callback){
        Vmp.call1(496, new Object[]{this, cb, callback});
    }

    public static void sendMessage(final String object, final String function, final String message) {
        Vmp.call1(488, new Object[]{object, function, message});
    }

    public static void setCallback(String object,String function,String id) {
        Vmp.call1(489, new Object[]{object, function, id});
    }
}
