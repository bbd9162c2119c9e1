/*
 * Static entry point for the app's ad features. It owns one shared instance of each ad loader, the
 * ad SDK manager and native objects, the host activity and the ad container, and exposes load,
 * hide and resource lookup calls. Every method forwards its arguments to Vmp.call1 under its own
 * index and, where it returns something, casts the result to the declared type. Overloads of one
 * call use separate indices, so a form without a CallbackBean and ICallback reaches different
 * handling rather than passing nulls.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

public class TourTipMediaManager
{
    public static final String TAG = "TourTip";
    /**
     * These start as null; no statement in this class assigns them, and as public static fields
     * any class may read or replace them.
     */
    public static TTAdManager ttAdManager;
    public static TTAdNative ttAdNative;
    public static Activity mediaHost;

    /**
     * Starts at zero and is public and static, so every caller shares one count.
     */
    public static int MEDIA_COUNT = 0;
    public static FrameLayout mediaContainer;
    /**
     * Each loader is created once when the class is initialised, so all code that reaches them
     * through this class shares one loader of each kind.
     */
    public static BannerLoader bannerLoader = new BannerLoader();
    public static InterstitialLoader interstitialLoader = new InterstitialLoader();
    public static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
    public static ScreenVideoLoader screenVideoLoader = new ScreenVideoLoader();
    public static NativeBannerLoader nativeBannerLoader = new NativeBannerLoader();
    public static NativeInterstitialLoader nativeInterstitialLoader = new NativeInterstitialLoader();

    public static BannerExpressLoader bannerExpressLoader = new BannerExpressLoader();
    public static InterExpressLoader interExpressLoader = new InterExpressLoader();

    private static Context appContext;

    private static boolean sInit = false;

    /**
     * Public static values with these starting values; any class can change them before or between
     * calls.
     */
    public static String IMEI = "0";
    public static boolean isUnlimited = true;
    public static boolean isAllowForce = false;

    public static void initContext(Context context)
    {
        Vmp.call1(403, new Object[] {
            context
        });
    }

    /**
     * Private, so only code inside this class can build the TTAdConfig; the Context goes to
     * Vmp.call1 unchanged.
     */
    private static TTAdConfig buildConfig(Context context)
    {
        return (TTAdConfig)Vmp.call1(378, new Object[] {
            context
        });
    }

    private static void initController(Context appContext)
    {
        Vmp.call1(404, new Object[] {
            appContext
        });
    }

    public static TTAdManager getTTAdManager()
    { //获取ad管理器
        // A new empty array is passed for every no-argument call, so Vmp.call1 always receives a
        // non-null array.
        return (TTAdManager) Vmp.call1(396, new Object[0]);
    }

    public static TTAdNative getTTAdNative(Activity activity)
    {
        return (TTAdNative) Vmp.call1(397, new Object[] {
            activity
        });
    }

    /**
     * The parameter shadows the static mediaContainer field; the call passes only the argument,
     * together with the activity.
     */
    public static void initLoader(Activity activity, FrameLayout mediaContainer)
    {
        Vmp.call1(405, new Object[] {
            activity, mediaContainer
        });
    }

    /* 以下为正常资源API*/
    public static void loadBanner(boolean isAutoDestroy, CallbackBean cbInfo, ICallback callback ){
        // The four loadBanner overloads map to separate indices: 407 for no arguments, 408 for the
        // callback pair, 409 for isAutoDestroy alone and 410 for both.
        Vmp.call1(410, new Object[] {
                isAutoDestroy,cbInfo,callback
        });
    }

    public static void loadBanner(CallbackBean cbInfo, ICallback callback ){
        Vmp.call1(408, new Object[] {
                cbInfo,callback
        });
    }

    public static void loadBanner(boolean isAutoDestroy){
        Vmp.call1(409, new Object[] {
                isAutoDestroy
        });
    }

    public static void loadBanner(){
        Vmp.call1(407, new Object[0]);
    }

    /**
     * Hides the banner without a callback at index 398; the overload below passes the callback
     * pair at 399 instead.
     */
    public static void hideBanner(){
        Vmp.call1(398, new Object[0]);
    }
    public static void hideBanner(CallbackBean cbInfo, ICallback callback){
        Vmp.call1(399, new Object[] {
                cbInfo,callback
        });
    }

    public static void loadInter(CallbackBean cbInfo, ICallback callback){
        Vmp.call1(416, new Object[] {
                cbInfo,callback
        });
    }
    public static void loadInter(){
        Vmp.call1(415, new Object[0]);
    }

    /**
     * The four loadRewardedVideo overloads map to 422 for no arguments, 423 for codeId, 424 for
     * codeId with the callback pair and 425 for the callback pair alone; the pair-only form names
     * no code id.
     */
    public static void loadRewardedVideo(CallbackBean cbInfo, ICallback callback){
        Vmp.call1(425, new Object[] {
                cbInfo,callback
        });
    }
    public static void loadRewardedVideo(String codeId,CallbackBean cbInfo, ICallback callback){
        Vmp.call1(424, new Object[]{
                codeId,cbInfo,callback
        });
    }

    public static void loadRewardedVideo(String codeId){
        Vmp.call1(423, new Object[] {
                codeId
        });
    }
    public static void loadRewardedVideo(){
        Vmp.call1(422, new Object[0]);
    }

    /**
     * loadScreenVideo follows the same pattern at 426 to 429, with the callback-only form at 429
     * and the codeId-plus-callback form at 428.
     */
    public static void loadScreenVideo(CallbackBean cbInfo, ICallback callback ){
        Vmp.call1(429, new Object[] { cbInfo,callback });
    }

    public static void loadScreenVideo(String codeId,CallbackBean cbInfo, ICallback callback){
        Vmp.call1(428, new Object[]{
                codeId,cbInfo,callback
        });
    }

    public static void loadScreenVideo(String codeId){
        Vmp.call1(427, new Object[] {
                codeId
        });
    }

    public static void loadScreenVideo(){ Vmp.call1(426, new Object[0]);

    }

    /* 以下为自渲染API*/
    public static void loadNativeBanner(boolean isAutoDestroy){
        Vmp.call1(420, new Object[] {
                isAutoDestroy
        });
    }

    public static void hideNativeBanner(){
        Vmp.call1(402, new Object[0]);
    }

    public static void loadNativeBanner(){
        Vmp.call1(419, new Object[0]);

    }

    public static void loadNativeInter(){
        Vmp.call1(421, new Object[0]);
    }

    /* 以下为模板广告API*/

    public static void loadBannerExpress(CallbackBean cbInfo, ICallback callback ){
        // Mirrors loadBanner: 411 for no arguments, 412 for the callback pair, 413 for
        // isAutoDestroy and 414 for both.
        Vmp.call1(412, new Object[] { cbInfo,callback });
    }

    public static void loadBannerExpress(boolean isAutoDestroy, CallbackBean cbInfo, ICallback callback ){
        Vmp.call1(414, new Object[] {
                isAutoDestroy,cbInfo,callback
        });
    }

    public static void loadBannerExpress(boolean isAutoDestroy){
        Vmp.call1(413, new Object[] {
                isAutoDestroy
        });
    }

    public static void loadBannerExpress(){
        Vmp.call1(411, new Object[0]);
    }

    public static void hideBannerExpress(CallbackBean cbInfo, ICallback callback){
        Vmp.call1(401, new Object[] {
                cbInfo,callback
        });
    }

    public static void hideBannerExpress(){
        Vmp.call1(400, new Object[0]);
    }

    public static void loadInterExpress(CallbackBean cbInfo, ICallback callback){
        Vmp.call1(418, new Object[] { cbInfo,callback });
    }

    public static void loadInterExpress(){
        Vmp.call1(417, new Object[0]);
    }

    /* 以下为rid资源获取API*/

    public static int getResourceId(String name, String defType){
        return (Integer) Vmp.call1(390, new Object[] { name,defType });
    }

    public static int getResourceId(String name){
        // The one-argument form uses its own index, 389, rather than calling the two-argument form
        // with a default type.
        return (Integer) Vmp.call1(389, new Object[] {
                name
        });
    }

    public static int getResourceArray(String name){
        // Each typed getter unboxes the Integer from Vmp.call1, so a null result throws
        // NullPointerException rather than returning 0.
        return (Integer) Vmp.call1(383, new Object[] {
                name
        });
    }

    public static int getResourceAnim(String name){
        return (Integer) Vmp.call1(382, new Object[] {
                name
        });
    }

    public static int getResourceAttr(String name){
       return (Integer) Vmp.call1(384, new Object[] {
                name
        });
    }

    public static int getResourceBool(String name){
        return (Integer) Vmp.call1(385, new Object[] {
                name
        });
    }

    public static int getResourceColor(String name){
        return (Integer) Vmp.call1(386, new Object[] {
                name
        });
    }

    /**
     * Takes a type string alongside the name, like the two-argument getResourceId, under index
     * 381.
     */
    public static int getDimensionPixelSize(String name , String type){
        return (Integer) Vmp.call1(381, new Object[] { name,type });
    }

    public static int getResourceDimen(String name){
        return (Integer) Vmp.call1(387, new Object[] {
                name
        });
    }

    public static int getResourceDrawable(String name){
        return (Integer) Vmp.call1(388, new Object[] {
                name
        });
    }

    public static int getResourceInteger(String name){
        return (Integer) Vmp.call1(391, new Object[] {
                name
        });
    }

    public static int getResourceLayout(String name){
       return (Integer) Vmp.call1(392, new Object[] {
                name
        });
    }

    public static int getResourceMenu(String name){
       return (Integer) Vmp.call1(393, new Object[] {
                name
        });
    }

    public static int getResourceString(String name){
        return (Integer) Vmp.call1(394, new Object[] {
                name
        });
    }

    public static int getResourceStyle(String name){
       return (Integer) Vmp.call1(395, new Object[] {
                name
        });
    }

    private static void countMedia(){
        Vmp.call1(380, new Object[0]);
    }

    public static boolean canShowAD(){
       // A null result throws NullPointerException.
       return (Boolean) Vmp.call1(379, new Object[0]);
    }

    /**
     * The msg argument matches ToastRunnable, a Runnable that keeps a string in msg.
     */
    public static void toast(String msg){
        Vmp.call1(430, new Object[] {
                msg
        });
    }

    public static boolean likeMePLS(){
       // Unboxes to boolean as canShowAD does, so a null result throws NullPointerException.
       return (Boolean) Vmp.call1(406, new Object[0]);
    }

}
