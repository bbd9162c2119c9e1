/*
 * Holds the bodies of the ad plug-in's methods, reached through call1 by index. The areas are
 * device-identity helpers, the banner, express banner, native banner, interstitial, express
 * interstitial, native interstitial, reward-video and full-screen-video loaders, the splash
 * activity, and the TourTipMediaManager facade. Each body reads and writes the private fields of
 * its class by name through get, set, call and create, so a renamed field or method fails only at
 * run time, with IllegalStateException. A typical request runs from the facade gate letThrough to
 * a loader's load and then to the SDK, with the loader or a listener as its callback. The load
 * body then binds listeners, stores the ad, tells the caller through report and posts a Runnable
 * to the host's UI thread. initContext must run before initLoader, and initLoader before any load,
 * because getTTAdManager throws until sInit is set and each loader's init copies
 * TourTipMediaManager.ttAdNative.
 */
package org.garlebex.vmp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.oaid.IdentifierService;
import com.unity3d.player.UnityPlayer;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.tourtip.media.BannerExpressLoader;
import org.garlebex.tourtip.media.BannerLoader;
import org.garlebex.tourtip.media.Constants;
import org.garlebex.tourtip.media.InterExpressLoader;
import org.garlebex.tourtip.media.InterstitialLoader;
import org.garlebex.tourtip.media.NativeBannerLoader;
import org.garlebex.tourtip.media.NativeInterstitialLoader;
import org.garlebex.tourtip.media.RewardVideoLoader;
import org.garlebex.tourtip.media.ScreenVideoLoader;
import org.garlebex.tourtip.media.SplashActivity;
import org.garlebex.tourtip.media.TourTipMediaManager;
import org.garlebex.tourtip.media.WeakHandler;
import org.garlebex.util.DeviceUtils;

/**
 * The bodies of the plug-in's methods. Each method hands its receiver (if any) and its arguments
 * to {@link #call1} under its index; the case of that index is its body, written as if it stood
 * in its own class and reaching that class's private members through the reflection helpers at
 * the end.
 */
public class Vmp {
	/**
	 * Shares the facade's tag, so every log line written here appears under the same tag as the
	 * manager's own.
	 */
	private static final String TAG = TourTipMediaManager.TAG;
	/**
	 * create prefixes every helper class name with this package, so each helper class it builds
	 * must live in that package under exactly the simple name passed.
	 */
	private static final String MEDIA_PACKAGE = "org.garlebex.tourtip.media.";
	private static final Pattern IPV4 =
			Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(?!$)|$)){4}$");

	/**
	 * Toast texts for download listeners. DOWNLOAD_ACTIVE is shown only through activeOnce, once
	 * per ad; the other four are shown on every matching callback.
	 */
	private static final String DOWNLOAD_ACTIVE = "Downloading, tap to pause";
	private static final String DOWNLOAD_PAUSED = "Download paused, tap to go on";
	private static final String DOWNLOAD_FAILED = "Download failed, tap to retry";
	private static final String DOWNLOAD_FINISHED = "Download finished, tap to install";
	private static final String INSTALLED = "Installed, tap to open";

	/**
	 * For an instance method a[0] is the receiver and its arguments follow; for a static method
	 * the arguments start at a[0]. Primitive arguments arrive boxed. The return value is the
	 * method's boxed result, or null for a void method.
	 */
	@SuppressWarnings("unchecked")
	public static Object call1(int index, Object[] a) {
		// Cases are grouped by the class whose body they hold, and the comment above each case
		// names that method. An index with no case reaches default and throws.
		switch (index) {
			// DeviceUtils.getAndroidId(Activity)
			case 157:
				// a[0] must be an Activity, so passing any other Context fails with
				// ClassCastException here.
				return Settings.Secure.getString(((Activity) a[0]).getContentResolver(),
						Settings.Secure.ANDROID_ID);
			// DeviceUtils.getImei(Context)
			case 158:
				// Without phone-state permission, getDeviceId throws SecurityException. That is
				// caught and turned into an empty string, so callers get "" rather than an
				// exception in that case.
				try {
					return ((TelephonyManager) ((Context) a[0]).getSystemService(Context.TELEPHONY_SERVICE))
							.getDeviceId();
				} catch (SecurityException e) {
					// The tag is DeviceUtils' static TAG, read by reflection, so the message logs
					// under that class's tag rather than the manager's.
					Log.e((String) get(DeviceUtils.class, "TAG"), "getImei -> " + e.getMessage());
					return "";
				}
			// DeviceUtils.getIpAddr(Context)
			case 159: {
				// Chooses the source of the address by the active network: Wi-Fi uses the Wi-Fi
				// manager's own int address, and anything else, including no active network (info
				// null), falls back to scanning the network interfaces.
				Context context = (Context) a[0];
				NetworkInfo info = ((ConnectivityManager) context.getSystemService(
						Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
					// The Wi-Fi service is taken from the application context rather than the
					// given context.
					WifiManager wifi = (WifiManager) context.getApplicationContext()
							.getSystemService(Context.WIFI_SERVICE);
					// Goes out through the public DeviceUtils.intToIp and comes back into case
					// 165, which turns the int into dotted text.
					return DeviceUtils.intToIp(wifi.getConnectionInfo().getIpAddress());
				}
				// Goes out through DeviceUtils and comes back into case 160, so on mobile data the
				// result is the first non-loopback IPv4 interface address, or null.
				return call(DeviceUtils.class, "getLocalIpAddress");
			}
			// DeviceUtils.getLocalIpAddress()
			case 160:
				// IPv6 host strings contain colons and never pass the IPv4 pattern, so only IPv4
				// addresses can be returned. The first such address in interface order wins, and
				// null comes back when none is found.
				return firstAddress(address -> !address.isLoopbackAddress()
						&& (Boolean) call(DeviceUtils.class, "isIPv4Address", address.getHostAddress()));
			// DeviceUtils.getMacAddr(Context)
			case 161:
				return ((WifiManager) ((Context) a[0]).getApplicationContext()
						.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
			// DeviceUtils.getOaid()
			case 162:
				return IdentifierService.getOAID();
			// DeviceUtils.getUaInfo(Context)
			case 163:
				return WebSettings.getDefaultUserAgent((Context) a[0]);
			// DeviceUtils.getlocalIpByIpv6()
			case 164:
				// Only loopback is excluded, so a link-local IPv6 address can be returned if its
				// interface is listed first.
				return firstAddress(address -> !address.isLoopbackAddress() && address instanceof Inet6Address);
			// DeviceUtils.intToIp(int)
			case 165: {
				int i = (Integer) a[0];
				return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
			}
			// DeviceUtils.isIPv4Address(String)
			case 166:
				return IPV4.matcher((String) a[0]).matches();

			// NativeInterstitialLoader.getHost(NativeInterstitialLoader)
			case 268:
				return get(a[0], "mHost");
			// NativeInterstitialLoader.getAdDialog(NativeInterstitialLoader)
			case 269:
				return get(a[0], "mAdDialog");
			// NativeInterstitialLoader.dispatch(NativeInterstitialLoader)
			case 270:
				// call picks an overload by argument count, so with no extra arguments this
				// reaches the no-argument showAd of case 280, which posts the dialog show to the
				// UI thread.
				return call(a[0], "showAd");
			// NativeInterstitialLoader.bindCloseAction()
			case 271: {
				// bindCloseAction: it reads mCloseImageView, which showAd(TTNativeAd) sets from
				// the fresh dialog just before calling this. The icon is the host package's
				// "native_close" drawable, and a click dismisses the dialog through case 478.
				ImageView close = (ImageView) get(a[0], "mCloseImageView");
				close.setImageResource((Integer) call(a[0], "getDrawableResourceId", "native_close"));
				close.setOnClickListener((View.OnClickListener) create("NativeInterstitialClickListener", a[0]));
				return null;
			}
			// NativeInterstitialLoader.bindDislikeAction(TTNativeAd)
			case 272: {
				TextView dislikeView = (TextView) get(a[0], "mDislikeView");
				// shouldLikeMe is a copy of likeMePLS taken when the load started. When it is true
				// the dislike text is hidden and no dislike dialog is built for this ad.
				if ((Boolean) get(a[0], "shouldLikeMe")) {
					dislikeView.setVisibility(View.GONE);
					return null;
				}
				// The dislike dialog is bound to the host activity. Choosing a reason runs case
				// 340, which dismisses the ad dialog; a tap on the dislike text runs case 432,
				// which opens this dialog.
				TTAdDislike dislike = ((TTNativeAd) a[1]).getDislikeDialog((Activity) get(a[0], "mHost"));
				dislike.setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback)
						create("NativeInterstitialDislikeCallback", a[0]));
				dislikeView.setVisibility(View.VISIBLE);
				dislikeView.setOnClickListener((View.OnClickListener)
						create("NativeInterstitialDislikeClickListener", a[0], dislike));
				return null;
			}
			// NativeInterstitialLoader.bindViewInteraction(TTNativeAd)
			case 273:
				((TTNativeAd) a[1]).registerViewForInteraction((ViewGroup) get(a[0], "mRootView"),
						Collections.singletonList((View) get(a[0], "mAdImageView")), new ArrayList<>(),
						(TTNativeAd.AdInteractionListener) create("NativeInterstitialAdListener", a[0]));
				// Registers the dialog root as the ad container, the ad image as its only
				// clickable view, and an empty creative list. The listener cases 313 to 315 only
				// log.
				return null;
			// NativeInterstitialLoader.getDrawableResourceId(String)
			case 274:
				// The four typed lookups all go through getResourceId with a resource type name;
				// identifier then answers 0 when the host package has no such resource.
				return call(a[0], "getResourceId", a[1], "drawable");
			// NativeInterstitialLoader.getIdResourceId(String)
			case 275:
				return call(a[0], "getResourceId", a[1], "id");
			// NativeInterstitialLoader.getLayoutResourceId(String)
			case 276:
				return call(a[0], "getResourceId", a[1], "layout");
			// NativeInterstitialLoader.getResourceId(String, String)
			case 277:
				return identifier((Context) get(a[0], "mHost"), (String) a[1], (String) a[2]);
			// NativeInterstitialLoader.getStyleResourceId(String)
			case 278:
				return call(a[0], "getResourceId", a[1], "style");
			// NativeInterstitialLoader.loadAdImage(TTNativeAd)
			case 279: {
				// Without an image the dialog is never shown, because the only path to dialog.show
				// runs through the image callback of case 431.
				List<TTImage> images = ((TTNativeAd) a[1]).getImageList();
				if (images == null || images.isEmpty()) {
					return logError("NATIVE_INTER -> no image");
				}
				((AQuery) get(a[0], "mAQuery")).id((View) get(a[0], "mAdImageView"))
						.image(images.get(0).getImageUrl(), false, true, 0, 0,
								(BitmapAjaxCallback) create("NativeInterstitialImageCallback", a[0]));
				// The bitmap callback (case 431) sets the image and only then dispatches the show,
				// so the dialog appears only after its picture has loaded.
				return null;
			}
			// NativeInterstitialLoader.showAd()
			case 280:
				((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) create("NativeInterstitialRunnable", a[0]));
				return null;
			// NativeInterstitialLoader.showAd(TTNativeAd)
			case 281: {
				Object self = a[0];
				// Any earlier dialog is dismissed before a new one is built, so this loader keeps
				// at most one ad dialog on screen.
				Dialog replaced = (Dialog) get(self, "mAdDialog");
				if (replaced != null) {
					replaced.dismiss();
				}
				Dialog dialog = new Dialog((Activity) get(self, "mHost"),
						(Integer) call(self, "getStyleResourceId", "native_insert_dialog"));
				// Not cancelable, so the back key does not close it. Only the close icon (case
				// 478) or a dislike choice (case 340) dismisses it.
				dialog.setCancelable(false);
				dialog.setContentView((Integer) call(self, "getLayoutResourceId", "native_insert_ad"));
				set(self, "mAdDialog", dialog);
				set(self, "mRootView", dialog.findViewById((Integer) call(self, "getIdResourceId", "native_insert_ad_root")));
				set(self, "mAdImageView", dialog.findViewById((Integer) call(self, "getIdResourceId", "native_insert_ad_img")));
				set(self, "mCloseImageView", dialog.findViewById(
						(Integer) call(self, "getIdResourceId", "native_insert_close_icon_img")));
				set(self, "mDislikeView", dialog.findViewById(
						(Integer) call(self, "getIdResourceId", "native_insert_dislike_text")));
				// The view fields were set just above because each bind step reads them. The image
				// load comes last because its callback triggers the show, by which time close,
				// dislike and click handling must already be in place.
				call(self, "bindCloseAction");
				call(self, "bindDislikeAction", a[1]);
				call(self, "bindViewInteraction", a[1]);
				call(self, "loadAdImage", a[1]);
				return null;
			}
			// NativeInterstitialLoader.init(Activity)
			case 282: {
				// init copies the shared TourTipMediaManager.ttAdNative, so it must run after
				// initLoader has set that field; case 405 keeps that order.
				Activity host = (Activity) a[1];
				set(a[0], "mHost", host);
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				set(a[0], "mAQuery", new AQuery(host));
				set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.NATIVE_INTERSTITIAL_POS_ID).build());
				return null;
			}
			// NativeInterstitialLoader.load()
			case 283:
				// mIsLoading lets only one request be in flight at a time; a second load while one
				// is pending only logs. Both SDK answers, onError (284) and onNativeAdLoad (285),
				// clear it.
				if ((Boolean) get(a[0], "mIsLoading")) {
					return log("NATIVE_INTER -> already loading");
				}
				set(a[0], "mIsLoading", true);
				set(a[0], "shouldLikeMe", TourTipMediaManager.likeMePLS());
				((TTAdNative) get(a[0], "mTTAdNative")).loadNativeAd((AdSlot) get(a[0], "mAdSlot"),
						(TTAdNative.NativeAdListener) a[0]);
				return null;
			// NativeInterstitialLoader.onError(int, String)
			case 284:
				logError("NATIVE_INTER -> onError: " + a[1] + ", " + a[2]);
				set(a[0], "mIsLoading", false);
				return null;
			// NativeInterstitialLoader.onNativeAdLoad(List)
			case 285: {
				set(a[0], "mIsLoading", false);
				List<TTNativeAd> ads = (List<TTNativeAd>) a[1];
				if (ads == null || ads.isEmpty()) {
					return logError("NATIVE_INTER -> no ad");
				}
				// Only the first ad of the list is used, and the rest are dropped.
				return call(a[0], "showAd", ads.get(0));
			}
			// ToastRunnable.run()
			case 286:
				// The toast shows on mediaHost, the activity stored by initLoader; case 430 has
				// already posted this Runnable to that activity's UI thread.
				toast(TourTipMediaManager.mediaHost, (String) get(a[0], "msg"));
				return null;
			// NativeInterstitialRunnable.run()
			case 287: {
				Object owner = get(a[0], "owner");
				Dialog dialog = (Dialog) call(NativeInterstitialLoader.class, "getAdDialog", owner);
				// Skips the show when the host is finishing, as well as when no dialog has been
				// built yet.
				if (dialog != null && !((Activity) call(NativeInterstitialLoader.class, "getHost", owner)).isFinishing()) {
					dialog.show();
				}
				return null;
			}
			// BannerExpressDislikeCallback.onCancel()
			case 288:
				return log("BANNER_EXPRESS -> dislike onCancel");
			// BannerExpressDislikeCallback.onRefuse()
			case 289:
				return log("BANNER_EXPRESS -> dislike onRefuse");
			// BannerExpressDislikeCallback.onSelected(int, String)
			case 290:
				// Choosing a dislike reason hides the express banner: hide removes its view and
				// destroys the ad (case 364).
				log("BANNER_EXPRESS -> dislike onSelected: " + a[2]);
				((BannerExpressLoader) get(a[0], "owner")).hide();
				return null;
			// BannerDislikeCallback.onCancel()
			case 291:
				return log("BANNER -> dislike onCancel");
			// BannerDislikeCallback.onRefuse()
			case 292:
				return log("BANNER -> dislike onRefuse");
			// BannerDislikeCallback.onSelected(int, String)
			case 293: {
				log("BANNER -> dislike onSelected: " + a[2]);
				// The callback holds the banner it was made for (bannerView), so it removes that
				// exact view. mBannerView is cleared only if it still points to that view; a newer
				// banner loaded since then stays recorded.
				Object owner = get(a[0], "owner");
				View banner = (View) get(a[0], "bannerView");
				((FrameLayout) call(BannerLoader.class, "getContainer", owner)).removeView(banner);
				if (call(BannerLoader.class, "getBannerView", owner) == banner) {
					call(BannerLoader.class, "setBannerView", owner, null);
				}
				return null;
			}
			// SplashInteractionListener.onAdClicked(View, int)
			case 294:
				return log("SPLASH -> onAdClicked");
			// SplashInteractionListener.onAdShow(View, int)
			case 295:
				return log("SPLASH -> onAdShow");
			// SplashInteractionListener.onAdSkip()
			case 296:
				log("SPLASH -> onAdSkip");
				// The listener reaches its SplashAdListener through owner, and that listener
				// reaches the activity through its own owner, hence the two hops.
				return call(SplashActivity.class, "goToMainActivity", get(get(a[0], "owner"), "owner"));
			// SplashInteractionListener.onAdTimeOver()
			case 297:
				log("SPLASH -> onAdTimeOver");
				return call(SplashActivity.class, "goToMainActivity", get(get(a[0], "owner"), "owner"));
			// ScreenVideoInteractionListener.onAdClose()
			case 298:
				log("ScreenVideoLoader -> onAdClose");
				// Arguments go in the order (object, function, message) and case 488 passes them
				// straight on, so rewardObject names the Unity object, rewardFunction the method,
				// and rewardId the message text.
				ScreenVideoLoader.sendMessage(ScreenVideoLoader.rewardObject, ScreenVideoLoader.rewardFunction,
						ScreenVideoLoader.rewardId);
				return null;
			// ScreenVideoInteractionListener.onAdShow()
			case 299:
				return log("ScreenVideoLoader -> onAdShow");
			// ScreenVideoInteractionListener.onAdVideoBarClick()
			case 300:
				return log("ScreenVideoLoader -> onAdVideoBarClick");
			// ScreenVideoInteractionListener.onSkippedVideo()
			case 301:
				return log("ScreenVideoLoader -> onSkippedVideo");
			// ScreenVideoInteractionListener.onVideoComplete()
			case 302:
				return log("ScreenVideoLoader -> onVideoComplete");
			// WeakHandler.handleMessage(Message)
			case 303: {
				// The handler target is held weakly. If it has been collected the message is
				// dropped without error.
				WeakHandler.IHandler handler = ((WeakReference<WeakHandler.IHandler>) get(a[0], "mRef")).get();
				if (handler != null) {
					handler.handleMsg((Message) a[1]);
				}
				return null;
			}
			// BannerExpressAdListener.onError(int, String)
			case 304:
				logError("BANNER_EXPRESS -> onError: " + a[1] + ", " + a[2]);
				// Here report reads the listener's own callback and cbInfo, given to it when case
				// 370 created it, so the answer goes to the request that made this listener.
				report(a[0], (Integer) a[1], (String) a[2]);
				return null;
			// BannerExpressAdListener.onNativeExpressAdLoad(List)
			case 305: {
				List<TTNativeExpressAd> ads = (List<TTNativeExpressAd>) a[1];
				if (ads == null || ads.isEmpty()) {
					return logError("BANNER_EXPRESS -> no ad");
				}
				Object owner = get(a[0], "owner");
				TTNativeExpressAd ad = ads.get(0);
				// Records the ad first, so hide can destroy it and onRenderSuccess can tell
				// whether it is still current. It then binds the listeners and stamps the start
				// time that case 436 uses to log render time.
				call(BannerExpressLoader.class, "setExpressAd", owner, ad);
				call(BannerExpressLoader.class, "bindAdListener", owner, ad);
				call(BannerExpressLoader.class, "setStartTime", owner, System.currentTimeMillis());
				ad.render();
				// Success is reported once the ad has loaded, before rendering finishes. A render
				// failure (case 435) only logs and does not reach the callback.
				report(a[0], 0, "banner express loaded");
				return null;
			}
			// RewardVideoInteractionListener.onAdClose()
			case 306:
				log("REWARD_VIDEO -> onAdClose");
				// The close message goes in the order (id, object, function); case 517 reorders it
				// for Unity.
				RewardVideoLoader.sendMessage(RewardVideoLoader.rewardCloseId, RewardVideoLoader.rewardCloseObject,
						RewardVideoLoader.rewardCloseFunction);
				return null;
			// RewardVideoInteractionListener.onAdShow()
			case 307:
				return log("REWARD_VIDEO -> onAdShow");
			// RewardVideoInteractionListener.onAdVideoBarClick()
			case 308:
				return log("REWARD_VIDEO -> onAdVideoBarClick");
			// RewardVideoInteractionListener.onRewardVerify(boolean, int, String, int, String)
			case 309:
				log("REWARD_VIDEO -> onRewardVerify: " + a[1] + ", " + a[2] + " " + a[3]);
				// a[1] is the verify flag, a[2] the amount and a[3] the name. The reward message
				// is sent only when the SDK reports the reward as verified.
				if ((Boolean) a[1]) {
					RewardVideoLoader.sendMessage(RewardVideoLoader.rewardId, RewardVideoLoader.rewardObject,
							RewardVideoLoader.rewardFunction);
				}
				return null;
			// RewardVideoInteractionListener.onSkippedVideo()
			case 310:
				return log("REWARD_VIDEO -> onSkippedVideo");
			// RewardVideoInteractionListener.onVideoComplete()
			case 311:
				return log("REWARD_VIDEO -> onVideoComplete");
			// RewardVideoInteractionListener.onVideoError()
			case 312:
				logError("REWARD_VIDEO -> onVideoError");
				// A video error sends the fail message and then shows "Video error" through the
				// loader's toast.
				RewardVideoLoader.sendMessage(RewardVideoLoader.rewardFailId, RewardVideoLoader.rewardFailObject,
						RewardVideoLoader.rewardFailFunction);
				return call(RewardVideoLoader.class, "showToast", get(a[0], "owner"), "Video error");
			// NativeInterstitialAdListener.onAdClicked(View, TTNativeAd)
			case 313:
				return log("NATIVE_INTER -> onAdClicked");
			// NativeInterstitialAdListener.onAdCreativeClick(View, TTNativeAd)
			case 314:
				return log("NATIVE_INTER -> onAdCreativeClick");
			// NativeInterstitialAdListener.onAdShow(TTNativeAd)
			case 315:
				return log("NATIVE_INTER -> onAdShow");

			// BannerLoader.getBannerView(BannerLoader)
			case 316:
				return get(a[0], "mBannerView");
			// BannerLoader.setBannerView(BannerLoader, View)
			case 317:
				return set(a[0], "mBannerView", a[1]);
			// BannerLoader.getContainer(BannerLoader)
			case 318:
				return get(a[0], "mContainer");
			// BannerLoader.getHost(BannerLoader)
			case 319:
				return get(a[0], "mHost");
			// BannerLoader.getHasShowDownloadActive(BannerLoader)
			case 320:
				return get(a[0], "mHasShowDownloadActive");
			// BannerLoader.setHasShowDownloadActive(BannerLoader, boolean)
			case 321:
				return set(a[0], "mHasShowDownloadActive", a[1]);
			// BannerLoader.bindDownloadListener(TTBannerAd)
			case 322:
				set(a[0], "mHasShowDownloadActive", false);
				((TTBannerAd) a[1]).setDownloadListener((TTAppDownloadListener) create("BannerDownloadListener", a[0]));
				return null;
			// BannerLoader.hide()
			case 323:
				return removeBanner(a[0]);
			// BannerLoader.init(Activity, FrameLayout)
			case 324:
				set(a[0], "mHost", a[1]);
				set(a[0], "mContainer", a[2]);
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.BANNER_POS_ID).build());
				return null;
			// BannerLoader.load()
			case 325:
				((BannerLoader) a[0]).load(false, null, null);
				return null;
			// BannerLoader.load(CallbackBean, ICallback)
			case 326:
				((BannerLoader) a[0]).load(false, (CallbackBean) a[1], (ICallback) a[2]);
				return null;
			// BannerLoader.load(boolean)
			case 327:
				((BannerLoader) a[0]).load((Boolean) a[1], null, null);
				return null;
			// BannerLoader.load(boolean, CallbackBean, ICallback)
			case 328:
				((BannerLoader) a[0]).hide();
				set(a[0], "isTop", a[1]);
				set(a[0], "cbInfo", a[2]);
				set(a[0], "callback", a[3]);
				((TTAdNative) get(a[0], "mTTAdNative")).loadBannerAd((AdSlot) get(a[0], "mAdSlot"), (BannerLoader) a[0]);
				return null;
			// BannerLoader.onBannerAdLoad(TTBannerAd)
			case 329: {
				TTBannerAd ad = (TTBannerAd) a[1];
				log("BANNER -> onBannerAdLoad");
				View banner = ad.getBannerView();
				// Placement comes from the isTop stored by the load that asked for this ad.
				banner.setLayoutParams(bannerParams((Boolean) get(a[0], "isTop")));
				set(a[0], "mBannerView", banner);
				ad.setBannerInteractionListener((TTBannerAd.AdInteractionListener) create("BannerInteractionListener", a[0]));
				call(a[0], "bindDownloadListener", ad);
				// The dislike callback is given this banner view, so a later dislike choice
				// removes this banner and not whatever banner is current then.
				ad.setShowDislikeIcon((TTAdDislike.DislikeInteractionCallback) create("BannerDislikeCallback", a[0], banner));
				((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) create("BannerRunnable", a[0]));
				report(a[0], 0, "banner loaded");
				return null;
			}
			// BannerLoader.onError(int, String)
			case 330:
				logError("BANNER -> onError: " + a[1] + ", " + a[2]);
				// The SDK's error code and message go unchanged to the caller's callback, if one
				// is waiting.
				report(a[0], (Integer) a[1], (String) a[2]);
				return null;
			// RewardVideoToastRunnable.run()
			case 331:
				// Shows the message captured by the Runnable on the reward loader's host; case 519
				// posts it to that host's UI thread.
				toast((Activity) call(RewardVideoLoader.class, "getHost", get(a[0], "owner")), (String) get(a[0], "msg"));
				return null;
			// InterstitialLoader.getHost(InterstitialLoader)
			case 332:
				return get(a[0], "mHost");
			// InterstitialLoader.init(Activity)
			case 333:
				set(a[0], "mHost", a[1]);
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.INTERSTITIAL_POS_ID).build());
				return null;
			// InterstitialLoader.load(CallbackBean, ICallback)
			case 334:
				set(a[0], "cbInfo", a[1]);
				set(a[0], "callback", a[2]);
				((TTAdNative) get(a[0], "mTTAdNative")).loadInteractionAd((AdSlot) get(a[0], "mAdSlot"),
						(InterstitialLoader) a[0]);
				return null;
			// InterstitialLoader.onError(int, String)
			case 335:
				logError("INTER -> onError: " + a[1] + ", " + a[2]);
				report(a[0], (Integer) a[1], (String) a[2]);
				return null;
			// InterstitialLoader.onInteractionAdLoad(TTInteractionAd)
			case 336: {
				TTInteractionAd ad = (TTInteractionAd) a[1];
				log("INTER -> onInteractionAdLoad");
				ad.setAdInteractionListener((TTInteractionAd.AdInteractionListener)
						create("InterstitialInteractionListener", a[0]));
				ad.setDownloadListener((TTAppDownloadListener) create("InterstitialDownloadListener", a[0]));
				// The interstitial is shown as soon as it loads, and success is reported just
				// after. Its interaction listener (cases 347 to 349) only logs.
				ad.showInteractionAd((Activity) get(a[0], "mHost"));
				report(a[0], 0, "interstitial loaded");
				return null;
			}
			// BannerRunnable.run()
			case 337: {
				Object owner = get(a[0], "owner");
				View banner = (View) call(BannerLoader.class, "getBannerView", owner);
				// Adds the banner only if the loader still holds one and it has no parent. A hide
				// that ran before this Runnable leaves nothing to add, and a banner already
				// attached is not added twice.
				if (banner != null && banner.getParent() == null) {
					((FrameLayout) call(BannerLoader.class, "getContainer", owner)).addView(banner);
				}
				return null;
			}
			// NativeInterstitialDislikeCallback.onCancel()
			case 338:
				return log("NATIVE_INTER -> dislike onCancel");
			// NativeInterstitialDislikeCallback.onRefuse()
			case 339:
				return log("NATIVE_INTER -> dislike onRefuse");
			// NativeInterstitialDislikeCallback.onSelected(int, String)
			case 340:
				log("NATIVE_INTER -> dislike onSelected: " + a[2]);
				((Dialog) call(NativeInterstitialLoader.class, "getAdDialog", get(a[0], "owner"))).dismiss();
				return null;
			// ScreenVideoDownloadListener.onDownloadActive(long, long, String, String)
			case 341:
				// Shows the "downloading" toast only for the first active callback of this ad,
				// through the loader's flag (see activeOnce).
				activeOnce(ScreenVideoLoader.class, get(a[0], "owner"), "getHasShowDownloadActive", "setHasShowDownloadActive", "getHost");
				return null;
			// ScreenVideoDownloadListener.onDownloadFailed(long, long, String, String)
			case 342:
				return toast((Activity) call(ScreenVideoLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FAILED);
			// ScreenVideoDownloadListener.onDownloadFinished(long, String, String)
			case 343:
				return toast((Activity) call(ScreenVideoLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FINISHED);
			// ScreenVideoDownloadListener.onDownloadPaused(long, long, String, String)
			case 344:
				return toast((Activity) call(ScreenVideoLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_PAUSED);
			// ScreenVideoDownloadListener.onIdle()
			case 345:
				return log("ScreenVideoLoader -> download idle");
			// ScreenVideoDownloadListener.onInstalled(String, String)
			case 346:
				return toast((Activity) call(ScreenVideoLoader.class, "getHost", get(a[0], "owner")), INSTALLED);
			// InterstitialInteractionListener.onAdClicked()
			case 347:
				return log("INTER -> onAdClicked");
			// InterstitialInteractionListener.onAdDismiss()
			case 348:
				return log("INTER -> onAdDismiss");
			// InterstitialInteractionListener.onAdShow()
			case 349:
				return log("INTER -> onAdShow");
			// BannerExpressLoader.getBannerView(BannerExpressLoader)
			case 350:
				return get(a[0], "mBannerView");
			// BannerExpressLoader.setBannerView(BannerExpressLoader, View)
			case 351:
				return set(a[0], "mBannerView", a[1]);
			// BannerExpressLoader.getContainer(BannerExpressLoader)
			case 352:
				return get(a[0], "mContainer");
			// BannerExpressLoader.getHost(BannerExpressLoader)
			case 353:
				return get(a[0], "mHost");
			// BannerExpressLoader.getExpressAd(BannerExpressLoader)
			case 354:
				return get(a[0], "mTTAd");
			// BannerExpressLoader.setExpressAd(BannerExpressLoader, TTNativeExpressAd)
			case 355:
				return set(a[0], "mTTAd", a[1]);
			// BannerExpressLoader.bindAdListener(BannerExpressLoader, TTNativeExpressAd)
			case 356:
				// On the instance, call finds both bindAdListener methods, but only the
				// one-parameter instance method fits one argument, so this reaches case 362.
				return call(a[0], "bindAdListener", a[1]);
			// BannerExpressLoader.getStartTime(BannerExpressLoader)
			case 357:
				return get(a[0], "startTime");
			// BannerExpressLoader.setStartTime(BannerExpressLoader, long)
			case 358:
				return set(a[0], "startTime", a[1]);
			// BannerExpressLoader.getTop(BannerExpressLoader)
			case 359:
				return get(a[0], "isTop");
			// BannerExpressLoader.getHasShowDownloadActive(BannerExpressLoader)
			case 360:
				return get(a[0], "mHasShowDownloadActive");
			// BannerExpressLoader.setHasShowDownloadActive(BannerExpressLoader, boolean)
			case 361:
				return set(a[0], "mHasShowDownloadActive", a[1]);
			// BannerExpressLoader.bindAdListener(TTNativeExpressAd)
			case 362: {
				TTNativeExpressAd ad = (TTNativeExpressAd) a[1];
				ad.setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener)
						create("BannerExpressInteractionListener", a[0]));
				// bindDislike stores the new dislike dialog in mTTAdDislike. The download flag is
				// reset so the active toast can show once for this ad.
				call(a[0], "bindDislike", ad);
				set(a[0], "mHasShowDownloadActive", false);
				ad.setDownloadListener((TTAppDownloadListener) create("BannerExpressDownloadListener", a[0]));
				return null;
			}
			// BannerExpressLoader.bindDislike(TTNativeExpressAd)
			case 363: {
				// The dislike dialog is bound to the host. Choosing a reason runs case 290, which
				// hides the banner.
				TTAdDislike dislike = ((TTNativeExpressAd) a[1]).getDislikeDialog((Activity) get(a[0], "mHost"));
				dislike.setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback)
						create("BannerExpressDislikeCallback", a[0]));
				return set(a[0], "mTTAdDislike", dislike);
			}
			// BannerExpressLoader.hide()
			case 364: {
				removeBanner(a[0]);
				// After the view is removed the ad is destroyed and mTTAd cleared. The null mTTAd
				// is what lets case 436 drop a render that finishes after the hide.
				TTNativeExpressAd ad = (TTNativeExpressAd) get(a[0], "mTTAd");
				if (ad != null) {
					ad.destroy();
					set(a[0], "mTTAd", null);
				}
				return null;
			}
			// BannerExpressLoader.hide(CallbackBean, ICallback)
			case 365:
				((BannerExpressLoader) a[0]).hide();
				// A hide always reports code 0 to the given callback, whether or not a banner was
				// shown.
				return hidden((CallbackBean) a[1], (ICallback) a[2], "banner express hidden");
			// BannerExpressLoader.init(Activity, FrameLayout)
			case 366:
				set(a[0], "mHost", a[1]);
				set(a[0], "mContainer", a[2]);
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.BANNER_EXPRESS_POS_ID)
						.setExpressViewAcceptedSize((Integer) get(a[0], "bannerWidth"), (Integer) get(a[0], "bannerHeight"))
						.build());
				return null;
			// BannerExpressLoader.load()
			case 367:
				((BannerExpressLoader) a[0]).load(false, null, null);
				return null;
			// BannerExpressLoader.load(CallbackBean, ICallback)
			case 368:
				((BannerExpressLoader) a[0]).load(false, (CallbackBean) a[1], (ICallback) a[2]);
				return null;
			// BannerExpressLoader.load(boolean)
			case 369:
				((BannerExpressLoader) a[0]).load((Boolean) a[1], null, null);
				return null;
			// BannerExpressLoader.load(boolean, CallbackBean, ICallback)
			case 370:
				((BannerExpressLoader) a[0]).hide();
				set(a[0], "isTop", a[1]);
				set(a[0], "cbInfo", a[2]);
				set(a[0], "callback", a[3]);
				((TTAdNative) get(a[0], "mTTAdNative")).loadBannerExpressAd((AdSlot) get(a[0], "mAdSlot"),
						(TTAdNative.NativeExpressAdListener) create("BannerExpressAdListener", a[0], a[3], a[2]));
				return null;
			// NativeBannerRunnable.run()
			case 371: {
				Object owner = get(a[0], "owner");
				View banner = (View) call(NativeBannerLoader.class, "getBannerView", owner);
				// Same guard as case 337: add only a banner that is still held and not yet
				// attached.
				if (banner != null && banner.getParent() == null) {
					((FrameLayout) call(NativeBannerLoader.class, "getContainer", owner)).addView(banner);
				}
				return null;
			}
			// BannerDownloadListener.onDownloadActive(long, long, String, String)
			case 372:
				activeOnce(BannerLoader.class, get(a[0], "owner"), "getHasShowDownloadActive", "setHasShowDownloadActive", "getHost");
				return null;
			// BannerDownloadListener.onDownloadFailed(long, long, String, String)
			case 373:
				return toast((Activity) call(BannerLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FAILED);
			// BannerDownloadListener.onDownloadFinished(long, String, String)
			case 374:
				return toast((Activity) call(BannerLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FINISHED);
			// BannerDownloadListener.onDownloadPaused(long, long, String, String)
			case 375:
				return toast((Activity) call(BannerLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_PAUSED);
			// BannerDownloadListener.onIdle()
			case 376:
				return log("BANNER -> download idle");
			// BannerDownloadListener.onInstalled(String, String)
			case 377:
				return toast((Activity) call(BannerLoader.class, "getHost", get(a[0], "owner")), INSTALLED);
			// TourTipMediaManager.buildConfig(Context)
			case 378:
				// The config uses only the constants; the context argument is not read.
				return new TTAdConfig.Builder().appId(Constants.APP_ID).appName(Constants.APP_NAME).build();
			// TourTipMediaManager.canShowAD()
			case 379:
				// Without isUnlimited, only a count below 1 passes. With MEDIA_COUNT 0 a request
				// passes; letThrough raises the count to 1, and every later request is refused.
				return TourTipMediaManager.isUnlimited || TourTipMediaManager.MEDIA_COUNT < 1;
			// TourTipMediaManager.countMedia()
			case 380:
				// The plain increment has no synchronization, so the count is exact only when
				// requests come from one thread.
				TourTipMediaManager.MEDIA_COUNT++;
				return null;
			// TourTipMediaManager.getDimensionPixelSize(String, String)
			case 381: {
				int id = TourTipMediaManager.getResourceId((String) a[0], (String) a[1]);
				// A name that is not found gives id 0, and the method returns 0 instead of asking
				// Resources, which would throw for id 0.
				return id == 0 ? 0 : ((Context) get(TourTipMediaManager.class, "appContext")).getResources()
						.getDimensionPixelSize(id);
			}
			// TourTipMediaManager.getResourceAnim(String)
			case 382:
				return TourTipMediaManager.getResourceId((String) a[0], "anim");
			// TourTipMediaManager.getResourceArray(String)
			case 383:
				return TourTipMediaManager.getResourceId((String) a[0], "array");
			// TourTipMediaManager.getResourceAttr(String)
			case 384:
				return TourTipMediaManager.getResourceId((String) a[0], "attr");
			// TourTipMediaManager.getResourceBool(String)
			case 385:
				return TourTipMediaManager.getResourceId((String) a[0], "bool");
			// TourTipMediaManager.getResourceColor(String)
			case 386:
				return TourTipMediaManager.getResourceId((String) a[0], "color");
			// TourTipMediaManager.getResourceDimen(String)
			case 387:
				return TourTipMediaManager.getResourceId((String) a[0], "dimen");
			// TourTipMediaManager.getResourceDrawable(String)
			case 388:
				return TourTipMediaManager.getResourceId((String) a[0], "drawable");
			// TourTipMediaManager.getResourceId(String)
			case 389:
				return TourTipMediaManager.getResourceId((String) a[0], "id");
			// TourTipMediaManager.getResourceId(String, String)
			case 390:
				return identifier((Context) get(TourTipMediaManager.class, "appContext"), (String) a[0], (String) a[1]);
			// TourTipMediaManager.getResourceInteger(String)
			case 391:
				return TourTipMediaManager.getResourceId((String) a[0], "integer");
			// TourTipMediaManager.getResourceLayout(String)
			case 392:
				return TourTipMediaManager.getResourceId((String) a[0], "layout");
			// TourTipMediaManager.getResourceMenu(String)
			case 393:
				return TourTipMediaManager.getResourceId((String) a[0], "menu");
			// TourTipMediaManager.getResourceString(String)
			case 394:
				return TourTipMediaManager.getResourceId((String) a[0], "string");
			// TourTipMediaManager.getResourceStyle(String)
			case 395:
				return TourTipMediaManager.getResourceId((String) a[0], "style");
			// TourTipMediaManager.getTTAdManager()
			case 396:
				// Any use of the ad manager before initController has set sInit fails here with a
				// RuntimeException.
				if (!(Boolean) get(TourTipMediaManager.class, "sInit")) {
					throw new RuntimeException("TTAdSdk is not init, please check.");
				}
				return TTAdSdk.getAdManager();
			// TourTipMediaManager.getTTAdNative(Activity)
			case 397:
				// Each call creates a new TTAdNative bound to the given activity.
				return TourTipMediaManager.getTTAdManager().createAdNative((Activity) a[0]);
			// TourTipMediaManager.hideBanner()
			case 398:
				// Hides are not gated and do not count against MEDIA_COUNT.
				TourTipMediaManager.bannerLoader.hide();
				return null;
			// TourTipMediaManager.hideBanner(CallbackBean, ICallback)
			case 399:
				TourTipMediaManager.bannerLoader.hide();
				return hidden((CallbackBean) a[0], (ICallback) a[1], "banner hidden");
			// TourTipMediaManager.hideBannerExpress()
			case 400:
				TourTipMediaManager.bannerExpressLoader.hide();
				return null;
			// TourTipMediaManager.hideBannerExpress(CallbackBean, ICallback)
			case 401:
				// Delegates to the loader's hide with callback (case 365), which tells the
				// callback with code 0.
				TourTipMediaManager.bannerExpressLoader.hide((CallbackBean) a[0], (ICallback) a[1]);
				return null;
			// TourTipMediaManager.hideNativeBanner()
			case 402:
				TourTipMediaManager.nativeBannerLoader.hide();
				return null;
			// TourTipMediaManager.initContext(Context)
			case 403: {
				// The application context is stored on every call, but the SDK is initialized only
				// on the first, since initController sets sInit. A second activity calling this
				// skips the init.
				Context appContext = ((Context) a[0]).getApplicationContext();
				set(TourTipMediaManager.class, "appContext", appContext);
				if (!(Boolean) get(TourTipMediaManager.class, "sInit")) {
					call(TourTipMediaManager.class, "initController", appContext);
				}
				TourTipMediaManager.ttAdManager = TourTipMediaManager.getTTAdManager();
				return null;
			}
			// TourTipMediaManager.initController(Context)
			case 404:
				TTAdSdk.init((Context) a[0], (TTAdConfig) call(TourTipMediaManager.class, "buildConfig", a[0]));
				// sInit becomes true only after TTAdSdk.init has returned. If init throws, the
				// flag stays false and a later initContext tries again.
				return set(TourTipMediaManager.class, "sInit", true);
			// TourTipMediaManager.initLoader(Activity, FrameLayout)
			case 405: {
				Activity host = (Activity) a[0];
				FrameLayout container = (FrameLayout) a[1];
				TourTipMediaManager.mediaHost = host;
				TourTipMediaManager.mediaContainer = container;
				// ttAdNative is set before any loader's init because each init copies this field.
				// The reward and screen video inits start their first load at once through
				// tryLoad.
				TourTipMediaManager.ttAdNative = TourTipMediaManager.getTTAdNative(host);
				TourTipMediaManager.bannerLoader.init(host, container);
				TourTipMediaManager.interstitialLoader.init(host);
				TourTipMediaManager.rewardVideoLoader.init(host);
				TourTipMediaManager.screenVideoLoader.init(host);
				TourTipMediaManager.nativeBannerLoader.init(host, container);
				TourTipMediaManager.nativeInterstitialLoader.init(host);
				TourTipMediaManager.bannerExpressLoader.init(host, container);
				TourTipMediaManager.interExpressLoader.init(host);
				return null;
			}
			// TourTipMediaManager.likeMePLS()
			case 406:
				return TourTipMediaManager.isAllowForce;
			// TourTipMediaManager.loadBanner()
			case 407:
				// letThrough counts the request before the load starts, so a load that later fails
				// still uses up the allowance.
				if (letThrough()) {
					TourTipMediaManager.bannerLoader.load();
				}
				return null;
			// TourTipMediaManager.loadBanner(CallbackBean, ICallback)
			case 408:
				if (letThrough()) {
					TourTipMediaManager.bannerLoader.load((CallbackBean) a[0], (ICallback) a[1]);
				}
				return null;
			// TourTipMediaManager.loadBanner(boolean)
			case 409:
				if (letThrough()) {
					TourTipMediaManager.bannerLoader.load((Boolean) a[0]);
				}
				return null;
			// TourTipMediaManager.loadBanner(boolean, CallbackBean, ICallback)
			case 410:
				if (letThrough()) {
					TourTipMediaManager.bannerLoader.load((Boolean) a[0], (CallbackBean) a[1], (ICallback) a[2]);
				}
				return null;
			// TourTipMediaManager.loadBannerExpress()
			case 411:
				if (letThrough()) {
					TourTipMediaManager.bannerExpressLoader.load();
				}
				return null;
			// TourTipMediaManager.loadBannerExpress(CallbackBean, ICallback)
			case 412:
				if (letThrough()) {
					TourTipMediaManager.bannerExpressLoader.load((CallbackBean) a[0], (ICallback) a[1]);
				}
				return null;
			// TourTipMediaManager.loadBannerExpress(boolean)
			case 413:
				if (letThrough()) {
					TourTipMediaManager.bannerExpressLoader.load((Boolean) a[0]);
				}
				return null;
			// TourTipMediaManager.loadBannerExpress(boolean, CallbackBean, ICallback)
			case 414:
				if (letThrough()) {
					TourTipMediaManager.bannerExpressLoader.load((Boolean) a[0], (CallbackBean) a[1], (ICallback) a[2]);
				}
				return null;
			// TourTipMediaManager.loadInter()
			case 415:
				if (letThrough()) {
					TourTipMediaManager.interstitialLoader.load(null, null);
				}
				return null;
			// TourTipMediaManager.loadInter(CallbackBean, ICallback)
			case 416:
				if (letThrough()) {
					TourTipMediaManager.interstitialLoader.load((CallbackBean) a[0], (ICallback) a[1]);
				}
				return null;
			// TourTipMediaManager.loadInterExpress()
			case 417:
				if (letThrough()) {
					TourTipMediaManager.interExpressLoader.load(null, null);
				}
				return null;
			// TourTipMediaManager.loadInterExpress(CallbackBean, ICallback)
			case 418:
				if (letThrough()) {
					TourTipMediaManager.interExpressLoader.load((CallbackBean) a[0], (ICallback) a[1]);
				}
				return null;
			// TourTipMediaManager.loadNativeBanner()
			case 419:
				if (letThrough()) {
					TourTipMediaManager.nativeBannerLoader.load();
				}
				return null;
			// TourTipMediaManager.loadNativeBanner(boolean)
			case 420:
				if (letThrough()) {
					TourTipMediaManager.nativeBannerLoader.load((Boolean) a[0]);
				}
				return null;
			// TourTipMediaManager.loadNativeInter()
			case 421:
				if (letThrough()) {
					TourTipMediaManager.nativeInterstitialLoader.load();
				}
				return null;
			// TourTipMediaManager.loadRewardedVideo()
			case 422:
				if (letThrough()) {
					TourTipMediaManager.rewardVideoLoader.tryPlay(null, null);
				}
				return null;
			// TourTipMediaManager.loadRewardedVideo(String)
			case 423:
				if (letThrough()) {
					// Re-init with a new position id clears any held ad and asks for a new one, so
					// the following tryPlay finds no ad and waits for a load.
					TourTipMediaManager.rewardVideoLoader.init(TourTipMediaManager.mediaHost, (String) a[0]);
					TourTipMediaManager.rewardVideoLoader.tryPlay(null, null);
				}
				return null;
			// TourTipMediaManager.loadRewardedVideo(String, CallbackBean, ICallback)
			case 424:
				if (letThrough()) {
					TourTipMediaManager.rewardVideoLoader.init(TourTipMediaManager.mediaHost, (String) a[0]);
					TourTipMediaManager.rewardVideoLoader.tryPlay((CallbackBean) a[1], (ICallback) a[2]);
				}
				return null;
			// TourTipMediaManager.loadRewardedVideo(CallbackBean, ICallback)
			case 425:
				if (letThrough()) {
					TourTipMediaManager.rewardVideoLoader.tryPlay((CallbackBean) a[0], (ICallback) a[1]);
				}
				return null;
			// TourTipMediaManager.loadScreenVideo()
			case 426:
				if (letThrough()) {
					TourTipMediaManager.screenVideoLoader.tryPlay(null, null);
				}
				return null;
			// TourTipMediaManager.loadScreenVideo(String)
			case 427:
				if (letThrough()) {
					// Same as for reward video: re-init with the new position id drops a held ad,
					// and tryPlay sets play-on-load.
					TourTipMediaManager.screenVideoLoader.init(TourTipMediaManager.mediaHost, (String) a[0]);
					TourTipMediaManager.screenVideoLoader.tryPlay(null, null);
				}
				return null;
			// TourTipMediaManager.loadScreenVideo(String, CallbackBean, ICallback)
			case 428:
				if (letThrough()) {
					TourTipMediaManager.screenVideoLoader.init(TourTipMediaManager.mediaHost, (String) a[0]);
					TourTipMediaManager.screenVideoLoader.tryPlay((CallbackBean) a[1], (ICallback) a[2]);
				}
				return null;
			// TourTipMediaManager.loadScreenVideo(CallbackBean, ICallback)
			case 429:
				if (letThrough()) {
					TourTipMediaManager.screenVideoLoader.tryPlay((CallbackBean) a[0], (ICallback) a[1]);
				}
				return null;
			// TourTipMediaManager.toast(String)
			case 430:
				// The message is shown through a Runnable on mediaHost's UI thread;
				// ToastRunnable's body is case 286.
				TourTipMediaManager.mediaHost.runOnUiThread((Runnable) create("ToastRunnable", a[0]));
				return null;
			// NativeInterstitialImageCallback.callback(String, ImageView, Bitmap, AjaxStatus)
			case 431: {
				// A null bitmap (a[3]) means the image failed. The failure is logged with the
				// AjaxStatus code and the dialog is not shown.
				if (a[3] == null) {
					return logError("NATIVE_INTER -> image failed: " + ((AjaxStatus) a[4]).getCode());
				}
				((ImageView) a[2]).setImageBitmap((Bitmap) a[3]);
				// After the bitmap is set, dispatch goes to showAd(), which posts the dialog show
				// to the UI thread (cases 280 and 287).
				return call(NativeInterstitialLoader.class, "dispatch", get(a[0], "owner"));
			}
			// NativeInterstitialDislikeClickListener.onClick(View)
			case 432:
				((TTAdDislike) get(a[0], "ttAdDislike")).showDislikeDialog();
				return null;
			// BannerExpressInteractionListener.onAdClicked(View, int)
			case 433:
				return log("BANNER_EXPRESS -> onAdClicked");
			// BannerExpressInteractionListener.onAdShow(View, int)
			case 434:
				return log("BANNER_EXPRESS -> onAdShow");
			// BannerExpressInteractionListener.onRenderFail(View, String, int)
			case 435:
				// a[2] is the message and a[3] the code, so the log prints the code first.
				return logError("BANNER_EXPRESS -> onRenderFail: " + a[3] + ", " + a[2]);
			// BannerExpressInteractionListener.onRenderSuccess(View, float, float)
			case 436: {
				Object owner = get(a[0], "owner");
				// A null ad means hide ran after the render started, so the rendered view is
				// dropped and not attached.
				if (call(BannerExpressLoader.class, "getExpressAd", owner) == null) {
					return log("BANNER_EXPRESS -> rendered after hide");
				}
				// Elapsed time since setStartTime in case 305: a start at t and a success at t+350
				// logs "in 350ms".
				log("BANNER_EXPRESS -> onRenderSuccess in "
						+ (System.currentTimeMillis() - (Long) call(BannerExpressLoader.class, "getStartTime", owner)) + "ms");
				// The rendered view is stored and then added by case 538 on the UI thread, with
				// the gravity from getTop.
				call(BannerExpressLoader.class, "setBannerView", owner, a[1]);
				((Activity) call(BannerExpressLoader.class, "getHost", owner))
						.runOnUiThread((Runnable) create("BannerExpressRunnable", owner));
				return null;
			}
			// SplashAdListener.onError(int, String)
			case 437:
				logError("SPLASH -> onError: " + a[1] + ", " + a[2]);
				// Any splash failure leaves for the main activity and marks the splash as loaded.
				return leaveSplash(get(a[0], "owner"));
			// SplashAdListener.onSplashAdLoad(TTSplashAd)
			case 438: {
				log("SPLASH -> onSplashAdLoad");
				Object activity = get(a[0], "owner");
				TTSplashAd ad = (TTSplashAd) a[1];
				// A null ad leaves the splash at once, like an error.
				if (ad == null) {
					return leaveSplash(activity);
				}
				// Marking loaded and removing all pending messages stops the MSG_GO_MAIN fallback
				// from leaving while the ad shows. Skip and time-over (cases 296 and 297) leave
				// instead.
				call(SplashActivity.class, "setHasLoaded", activity, true);
				((WeakHandler) call(SplashActivity.class, "getHandler", activity)).removeCallbacksAndMessages(null);
				ad.setSplashInteractionListener((TTSplashAd.AdInteractionListener) create("SplashInteractionListener", a[0]));
				FrameLayout container = (FrameLayout) call(SplashActivity.class, "getSplashContainer", activity);
				// Clears the container first, so only this splash view is shown.
				container.removeAllViews();
				container.addView(ad.getSplashView());
				return null;
			}
			// SplashAdListener.onTimeout()
			case 439:
				logError("SPLASH -> onTimeout");
				return leaveSplash(get(a[0], "owner"));
			// NativeBannerLoader.getBannerView(NativeBannerLoader)
			case 440:
				return get(a[0], "mBannerView");
			// NativeBannerLoader.setBannerView(NativeBannerLoader, View)
			case 441:
				return set(a[0], "mBannerView", a[1]);
			// NativeBannerLoader.getContainer(NativeBannerLoader)
			case 442:
				return get(a[0], "mContainer");
			// NativeBannerLoader.getHost(NativeBannerLoader)
			case 443:
				return get(a[0], "mHost");
			// NativeBannerLoader.getCreativeButton(NativeBannerLoader)
			case 444:
				return get(a[0], "mCreativeButton");
			// NativeBannerLoader.bindDislikeAction(TTNativeAd, View)
			case 445: {
				// The dislike dialog is bound to the host. The click target is the
				// "native_dislike" view inside this banner, and case 479 opens the dialog only
				// while the host is not finishing.
				TTAdDislike dislike = ((TTNativeAd) a[1]).getDislikeDialog((Activity) get(a[0], "mHost"));
				dislike.setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback)
						create("NativeBannerDislikeCallback", a[0]));
				((View) a[2]).findViewById((Integer) call(a[0], "getIdResourceId", "native_dislike"))
						.setOnClickListener((View.OnClickListener) create("NativeBannerDislikeClickListener", a[0], dislike));
				return null;
			}
			// NativeBannerLoader.getDecorView()
			case 446:
				// The decor view is the container used when init gets no FrameLayout.
				return ((Activity) get(a[0], "mHost")).getWindow().getDecorView();
			// NativeBannerLoader.getDrawableResourceId(String)
			case 447:
				return call(a[0], "getResourceId", a[1], "drawable");
			// NativeBannerLoader.getIdResourceId(String)
			case 448:
				return call(a[0], "getResourceId", a[1], "id");
			// NativeBannerLoader.getLayoutResourceId(String)
			case 449:
				return call(a[0], "getResourceId", a[1], "layout");
			// NativeBannerLoader.getResourceId(String, String)
			case 450:
				return identifier((Context) get(a[0], "mHost"), (String) a[1], (String) a[2]);
			// NativeBannerLoader.setAdData(View, TTNativeAd)
			case 451: {
				Object self = a[0];
				View adView = (View) a[1];
				TTNativeAd ad = (TTNativeAd) a[2];
				((TextView) adView.findViewById((Integer) call(self, "getIdResourceId", "native_title"))).setText(ad.getTitle());
				((TextView) adView.findViewById((Integer) call(self, "getIdResourceId", "native_desc")))
						.setText(ad.getDescription());
				// The image is loaded only when the ad has one, using the "native_placeholder"
				// drawable while it loads.
				List<TTImage> images = ad.getImageList();
				if (images != null && !images.isEmpty()) {
					((AQuery) get(self, "mAQuery")).id(adView.findViewById((Integer) call(self, "getIdResourceId", "native_image")))
							.image(images.get(0).getImageUrl(), true, true, 0,
									(Integer) call(self, "getDrawableResourceId", "native_placeholder"));
				}
				Button button = adView.findViewById((Integer) call(self, "getIdResourceId", "native_creative"));
				button.setText(ad.getButtonText());
				set(self, "mCreativeButton", button);
				// Every native banner ad gets the loader's single mDownloadListener, so progress
				// for any ad goes to the latest creative button.
				ad.setDownloadListener((TTAppDownloadListener) get(self, "mDownloadListener"));
				call(self, "bindDislikeAction", ad, adView);
				// The whole banner is the clickable view and the button the creative view; the
				// listener (cases 458 to 460) only logs.
				ad.registerViewForInteraction((ViewGroup) adView, Collections.singletonList(adView),
						Collections.singletonList(button),
						(TTNativeAd.AdInteractionListener) create("NativeBannerAdListener", self));
				return null;
			}
			// NativeBannerLoader.hide()
			case 452:
				return removeBanner(a[0]);
			// NativeBannerLoader.init(Activity, FrameLayout)
			case 453:
				set(a[0], "mHost", a[1]);
				set(a[0], "mContainer", a[2] != null ? a[2] : call(a[0], "getDecorView"));
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				set(a[0], "mAQuery", new AQuery((Activity) a[1]));
				set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.NATIVE_BANNER_POS_ID).build());
				return null;
			// NativeBannerLoader.load()
			case 454:
				((NativeBannerLoader) a[0]).load(false);
				return null;
			// NativeBannerLoader.load(boolean)
			case 455:
				((NativeBannerLoader) a[0]).hide();
				set(a[0], "isTop", a[1]);
				((TTAdNative) get(a[0], "mTTAdNative")).loadNativeAd((AdSlot) get(a[0], "mAdSlot"),
						(NativeBannerLoader) a[0]);
				return null;
			// NativeBannerLoader.onError(int, String)
			case 456:
				// Errors are only logged; native banner requests carry no callback.
				return logError("NATIVE_BANNER -> onError: " + a[1] + ", " + a[2]);
			// NativeBannerLoader.onNativeAdLoad(List)
			case 457: {
				List<TTNativeAd> ads = (List<TTNativeAd>) a[1];
				if (ads == null || ads.isEmpty()) {
					return logError("NATIVE_BANNER -> no ad");
				}
				Activity host = (Activity) get(a[0], "mHost");
				// Inflates with the container as parent so the layout's params resolve, but
				// without attaching (false). The params are then replaced by bannerParams, and the
				// Runnable (case 371) attaches the view.
				View banner = LayoutInflater.from(host).inflate((Integer) call(a[0], "getLayoutResourceId", "native_ad_banner"),
						(ViewGroup) get(a[0], "mContainer"), false);
				banner.setLayoutParams(bannerParams((Boolean) get(a[0], "isTop")));
				set(a[0], "mBannerView", banner);
				call(a[0], "setAdData", banner, ads.get(0));
				host.runOnUiThread((Runnable) create("NativeBannerRunnable", a[0]));
				return null;
			}
			// NativeBannerAdListener.onAdClicked(View, TTNativeAd)
			case 458:
				return log("NATIVE_BANNER -> onAdClicked");
			// NativeBannerAdListener.onAdCreativeClick(View, TTNativeAd)
			case 459:
				return log("NATIVE_BANNER -> onAdCreativeClick");
			// NativeBannerAdListener.onAdShow(TTNativeAd)
			case 460:
				return log("NATIVE_BANNER -> onAdShow");
			// InterExpressInteractionListener.onAdClicked(View, int)
			case 461:
				return log("INTER_EXPRESS -> onAdClicked");
			// InterExpressInteractionListener.onAdDismiss()
			case 462:
				return log("INTER_EXPRESS -> onAdDismiss");
			// InterExpressInteractionListener.onAdShow(View, int)
			case 463:
				return log("INTER_EXPRESS -> onAdShow");
			// InterExpressInteractionListener.onRenderFail(View, String, int)
			case 464:
				// a[2] is the message and a[3] the code, as for the express banner.
				return logError("INTER_EXPRESS -> onRenderFail: " + a[3] + ", " + a[2]);
			// InterExpressInteractionListener.onRenderSuccess(View, float, float)
			case 465: {
				Object owner = get(a[0], "owner");
				// Logs time since the load stamp and shows the express interstitial on the host as
				// soon as it renders; there is no hide check here.
				log("INTER_EXPRESS -> onRenderSuccess in "
						+ (System.currentTimeMillis() - (Long) call(InterExpressLoader.class, "getStartTime", owner)) + "ms");
				((TTNativeExpressAd) call(InterExpressLoader.class, "getExpressAd", owner))
						.showInteractionExpressAd((Activity) call(InterExpressLoader.class, "getHost", owner));
				return null;
			}
			// SplashActivity.setHasLoaded(SplashActivity, boolean)
			case 466:
				return set(a[0], "mHasLoaded", a[1]);
			// SplashActivity.goToMainActivity(SplashActivity)
			case 467:
				return call(a[0], "goToMainActivity");
			// SplashActivity.getHandler(SplashActivity)
			case 468:
				return get(a[0], "mHandler");
			// SplashActivity.getSplashContainer(SplashActivity)
			case 469:
				return get(a[0], "mSplashContainer");
			// SplashActivity.getResourceId(String, String)
			case 470:
				// The splash activity itself, a[0], is the context, so names resolve in its
				// package.
				return identifier((Context) a[0], (String) a[1], (String) a[2]);
			// SplashActivity.goToMainActivity()
			case 471: {
				Activity splash = (Activity) a[0];
				// Repeated triggers (skip, time-over, timeout, error, fallback message, onResume)
				// start the main activity only once, because finish marks the activity finishing.
				if (splash.isFinishing()) {
					return null;
				}
				// The target is the class named by Constants.MAIN_ACTIVITY, started by name inside
				// this package.
				splash.startActivity(new Intent().setClassName(splash, Constants.MAIN_ACTIVITY));
				((FrameLayout) get(splash, "mSplashContainer")).removeAllViews();
				splash.finish();
				return null;
			}
			// SplashActivity.loadSplashAd()
			case 472:
				((TTAdNative) get(a[0], "mTTAdNative")).loadSplashAd(
						new AdSlot.Builder().setCodeId(Constants.SPLASH_POS_ID).build(),
						(TTAdNative.SplashAdListener) create("SplashAdListener", a[0]),
						(Integer) get(SplashActivity.class, "AD_TIME_OUT"));
				return null;
			// SplashActivity.handleMsg(Message)
			case 473:
				// The fallback leaves only when no ad has arrived (mHasLoaded false); a loaded ad
				// removes the message anyway (case 438).
				if (((Message) a[1]).what == (Integer) get(SplashActivity.class, "MSG_GO_MAIN")
						&& !(Boolean) get(a[0], "mHasLoaded")) {
					log("SPLASH -> no ad in time");
					call(a[0], "goToMainActivity");
				}
				return null;
			// SplashActivity.onCreate(Bundle)
			case 474: {
				Activity splash = (Activity) a[0];
				// The body stands outside the activity class and cannot write super.onCreate, so
				// superCall invokes Activity's onCreate non-virtually.
				superCall(splash, "onCreate", new Class<?>[] {Bundle.class}, a[1]);
				splash.setContentView((Integer) call(splash, "getResourceId", "activity_splash", "layout"));
				set(splash, "mSplashContainer",
						splash.findViewById((Integer) call(splash, "getResourceId", "splash_container", "id")));
				// initContext must come before getTTAdNative, which throws until the SDK is
				// initialized. The fallback message is posted before the load, so a silent SDK
				// still leads to the main activity.
				TourTipMediaManager.initContext(splash);
				set(splash, "mTTAdNative", TourTipMediaManager.getTTAdNative(splash));
				((WeakHandler) get(splash, "mHandler")).sendEmptyMessageDelayed(
						(Integer) get(SplashActivity.class, "MSG_GO_MAIN"), (Integer) get(SplashActivity.class, "AD_TIME_OUT"));
				call(splash, "loadSplashAd");
				return null;
			}
			// SplashActivity.onResume()
			case 475:
				superCall(a[0], "onResume", new Class<?>[0]);
				// mForceGoMain is set by onStop. Returning to the splash after it was hidden, for
				// example from an ad's landing page, goes straight to the main activity.
				if ((Boolean) get(a[0], "mForceGoMain")) {
					call(a[0], "goToMainActivity");
				}
				return null;
			// SplashActivity.onStop()
			case 476:
				superCall(a[0], "onStop", new Class<?>[0]);
				set(a[0], "mForceGoMain", true);
				return null;
			// RewardVideoRunnable.run()
			case 477: {
				Object owner = get(a[0], "owner");
				// Only the first run while no request waits sets isPlayOnLoad and starts a load;
				// further runs during a pending load do nothing. onError and onRewardVideoAdLoad
				// clear the flag.
				if (!(Boolean) call(RewardVideoLoader.class, "getPlayOnLoad", owner)) {
					call(RewardVideoLoader.class, "setPlayOnLoad", owner, true);
					call(RewardVideoLoader.class, "dispatch", owner);
				}
				return null;
			}
			// NativeInterstitialClickListener.onClick(View)
			case 478:
				((Dialog) call(NativeInterstitialLoader.class, "getAdDialog", get(a[0], "owner"))).dismiss();
				return null;
			// NativeBannerDislikeClickListener.onClick(View)
			case 479:
				// The dislike dialog opens only while the host is not finishing.
				if (!((Activity) call(NativeBannerLoader.class, "getHost", get(a[0], "owner"))).isFinishing()) {
					((TTAdDislike) get(a[0], "ttAdDislike")).showDislikeDialog();
				}
				return null;
			// ScreenVideoLoader.dispatch(ScreenVideoLoader)
			case 480:
				// dispatch starts a load unconditionally; tryLoad (case 495) is the variant that
				// skips when an ad is already held.
				return call(a[0], "load");
			// ScreenVideoLoader.getScreenVideoAd(ScreenVideoLoader)
			case 481:
				return get(a[0], "mTTScreenVideoAd");
			// ScreenVideoLoader.setScreenVideoAd(ScreenVideoLoader, TTFullScreenVideoAd)
			case 482:
				return set(a[0], "mTTScreenVideoAd", a[1]);
			// ScreenVideoLoader.getHost(ScreenVideoLoader)
			case 483:
				return get(a[0], "mHost");
			// ScreenVideoLoader.getHasShowDownloadActive(ScreenVideoLoader)
			case 484:
				return get(a[0], "mHasShowDownloadActive");
			// ScreenVideoLoader.setHasShowDownloadActive(ScreenVideoLoader, boolean)
			case 485:
				return set(a[0], "mHasShowDownloadActive", a[1]);
			// ScreenVideoLoader.load()
			case 486:
				((TTAdNative) get(a[0], "mTTAdNative")).loadFullScreenVideoAd((AdSlot) get(a[0], "mAdSlot"),
						(ScreenVideoLoader) a[0]);
				return null;
			// ScreenVideoLoader.play()
			case 487:
				((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) create("ScreenVideoPlayRunnable", a[0]));
				return null;
			// ScreenVideoLoader.sendMessage(String, String, String)
			case 488:
				// The arguments pass straight through in the order (object, function, message),
				// unlike the reward loader's case 517.
				UnityPlayer.UnitySendMessage((String) a[0], (String) a[1], (String) a[2]);
				return null;
			// ScreenVideoLoader.setCallback(String, String, String)
			case 489:
				// These are static, so one setCallback applies to every ScreenVideoLoader and
				// lasts until the next call.
				ScreenVideoLoader.rewardObject = (String) a[0];
				ScreenVideoLoader.rewardFunction = (String) a[1];
				ScreenVideoLoader.rewardId = (String) a[2];
				return null;
			// ScreenVideoLoader.init(Activity)
			case 490:
				((ScreenVideoLoader) a[0]).init((Activity) a[1], Constants.SCREEN_VIDEO_POS_ID);
				return null;
			// ScreenVideoLoader.init(Activity, String)
			case 491:
				set(a[0], "mHost", a[1]);
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId((String) a[2]).build());
				set(a[0], "mTTScreenVideoAd", null);
				((ScreenVideoLoader) a[0]).tryLoad();
				return null;
			// ScreenVideoLoader.onError(int, String)
			case 492:
				logError("ScreenVideoLoader -> onError: " + a[1] + ", " + a[2]);
				set(a[0], "isPlayOnLoad", false);
				report(a[0], (Integer) a[1], (String) a[2]);
				return null;
			// ScreenVideoLoader.onFullScreenVideoAdLoad(TTFullScreenVideoAd)
			case 493: {
				log("ScreenVideoLoader -> onFullScreenVideoAdLoad");
				TTFullScreenVideoAd ad = (TTFullScreenVideoAd) a[1];
				ad.setFullScreenVideoAdInteractionListener((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener)
						create("ScreenVideoInteractionListener", a[0]));
				set(a[0], "mHasShowDownloadActive", false);
				ad.setDownloadListener((TTAppDownloadListener) create("ScreenVideoDownloadListener", a[0]));
				set(a[0], "mTTScreenVideoAd", ad);
				report(a[0], 0, "screen video loaded");
				// A tryPlay that found no ad set isPlayOnLoad, so the ad plays now. The flag is
				// cleared first, so the next load only stores its ad.
				if ((Boolean) get(a[0], "isPlayOnLoad")) {
					set(a[0], "isPlayOnLoad", false);
					call(a[0], "play");
				}
				return null;
			}
			// ScreenVideoLoader.onFullScreenVideoCached()
			case 494:
				return log("ScreenVideoLoader -> onFullScreenVideoCached");
			// ScreenVideoLoader.tryLoad()
			case 495:
				// A held ad is kept until played, so this loads only when the slot is empty.
				if (get(a[0], "mTTScreenVideoAd") == null) {
					call(a[0], "load");
				}
				return null;
			// ScreenVideoLoader.tryPlay(CallbackBean, ICallback)
			case 496:
				set(a[0], "cbInfo", a[1]);
				set(a[0], "callback", a[2]);
				if (get(a[0], "mTTScreenVideoAd") != null) {
					// With an ad already held, the callback is told of success at once and play
					// follows.
					report(a[0], 0, "screen video loaded");
					call(a[0], "play");
				} else {
					set(a[0], "isPlayOnLoad", true);
					((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) create("ScreenVideoRunnable", a[0]));
				}
				return null;
			// RewardVideoDownloadListener.onDownloadActive(long, long, String, String)
			case 497:
				// a[2] is current bytes and a[1] total bytes, logged as current/total.
				return log("REWARD_VIDEO -> downloading " + a[2] + "/" + a[1]);
			// RewardVideoDownloadListener.onDownloadFailed(long, long, String, String)
			case 498:
				// The toast goes through the loader's toast (case 519), which posts it to the
				// host's UI thread.
				return call(RewardVideoLoader.class, "showToast", get(a[0], "owner"), DOWNLOAD_FAILED);
			// RewardVideoDownloadListener.onDownloadFinished(long, String, String)
			case 499:
				return call(RewardVideoLoader.class, "showToast", get(a[0], "owner"), DOWNLOAD_FINISHED);
			// RewardVideoDownloadListener.onDownloadPaused(long, long, String, String)
			case 500:
				return call(RewardVideoLoader.class, "showToast", get(a[0], "owner"), DOWNLOAD_PAUSED);
			// RewardVideoDownloadListener.onIdle()
			case 501:
				return log("REWARD_VIDEO -> download idle");
			// RewardVideoDownloadListener.onInstalled(String, String)
			case 502:
				return call(RewardVideoLoader.class, "showToast", get(a[0], "owner"), INSTALLED);
			// NativeBannerDislikeCallback.onCancel()
			case 503:
				return log("NATIVE_BANNER -> dislike onCancel");
			// NativeBannerDislikeCallback.onRefuse()
			case 504:
				return log("NATIVE_BANNER -> dislike onRefuse");
			// NativeBannerDislikeCallback.onSelected(int, String)
			case 505: {
				log("NATIVE_BANNER -> dislike onSelected: " + a[2]);
				Object owner = get(a[0], "owner");
				View banner = (View) call(NativeBannerLoader.class, "getBannerView", owner);
				if (banner != null) {
					((FrameLayout) call(NativeBannerLoader.class, "getContainer", owner)).removeView(banner);
					// The view is removed directly from the container and mBannerView cleared;
					// nothing is destroyed.
					call(NativeBannerLoader.class, "setBannerView", owner, null);
				}
				return null;
			}
			// BannerInteractionListener.onAdClicked(View, int)
			case 506:
				return log("BANNER -> onAdClicked");
			// BannerInteractionListener.onAdShow(View, int)
			case 507:
				return log("BANNER -> onAdShow");
			// RewardVideoLoader.dispatch(RewardVideoLoader)
			case 508:
				return call(a[0], "load");
			// RewardVideoLoader.getRewardVideoAd(RewardVideoLoader)
			case 509:
				return get(a[0], "mTTRewardVideoAd");
			// RewardVideoLoader.setRewardVideoAd(RewardVideoLoader, TTRewardVideoAd)
			case 510:
				return set(a[0], "mTTRewardVideoAd", a[1]);
			// RewardVideoLoader.getHost(RewardVideoLoader)
			case 511:
				return get(a[0], "mHost");
			// RewardVideoLoader.showToast(RewardVideoLoader, String)
			case 512:
				return call(a[0], "toast", a[1]);
			// RewardVideoLoader.getPlayOnLoad(RewardVideoLoader)
			case 513:
				return get(a[0], "isPlayOnLoad");
			// RewardVideoLoader.setPlayOnLoad(RewardVideoLoader, boolean)
			case 514:
				return set(a[0], "isPlayOnLoad", a[1]);
			// RewardVideoLoader.load()
			case 515:
				((TTAdNative) get(a[0], "mTTAdNative")).loadRewardVideoAd((AdSlot) get(a[0], "mAdSlot"),
						(RewardVideoLoader) a[0]);
				return null;
			// RewardVideoLoader.play()
			case 516:
				((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) create("RewardVideoPlayRunnable", a[0]));
				return null;
			// RewardVideoLoader.sendMessage(String, String, String)
			case 517:
				// Reorders (id, object, function) into Unity's (object, function, message).
				// Example: sendMessage("7", "Game", "OnReward") sends "7" to Game.OnReward.
				UnityPlayer.UnitySendMessage((String) a[1], (String) a[2], (String) a[0]);
				return null;
			// RewardVideoLoader.setCallback(String, String, String)
			case 518:
				// The three values are static and shared by every RewardVideoLoader, in the order
				// id, object, function.
				RewardVideoLoader.rewardId = (String) a[0];
				RewardVideoLoader.rewardObject = (String) a[1];
				RewardVideoLoader.rewardFunction = (String) a[2];
				return null;
			// RewardVideoLoader.toast(String)
			case 519:
				((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) create("RewardVideoToastRunnable", a[0], a[1]));
				return null;
			// RewardVideoLoader.init(Activity)
			case 520:
				((RewardVideoLoader) a[0]).init((Activity) a[1], Constants.REWARDED_VIDEO_POS_ID);
				return null;
			// RewardVideoLoader.init(Activity, String)
			case 521:
				set(a[0], "mHost", a[1]);
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId((String) a[2])
						.setRewardName("reward").setRewardAmount(1).build());
				set(a[0], "mTTRewardVideoAd", null);
				((RewardVideoLoader) a[0]).tryLoad();
				return null;
			// RewardVideoLoader.onError(int, String)
			case 522:
				logError("REWARD_VIDEO -> onError: " + a[1] + ", " + a[2]);
				// The fail message goes to Unity only when a tryPlay was waiting for this load,
				// and that wait is ended.
				if ((Boolean) get(a[0], "isPlayOnLoad")) {
					set(a[0], "isPlayOnLoad", false);
					RewardVideoLoader.sendMessage(RewardVideoLoader.rewardFailId, RewardVideoLoader.rewardFailObject,
							RewardVideoLoader.rewardFailFunction);
				}
				report(a[0], (Integer) a[1], (String) a[2]);
				return null;
			// RewardVideoLoader.onRewardVideoAdLoad(TTRewardVideoAd)
			case 523: {
				log("REWARD_VIDEO -> onRewardVideoAdLoad");
				TTRewardVideoAd ad = (TTRewardVideoAd) a[1];
				ad.setRewardAdInteractionListener((TTRewardVideoAd.RewardAdInteractionListener)
						create("RewardVideoInteractionListener", a[0]));
				set(a[0], "mHasShowDownloadActive", false);
				ad.setDownloadListener((TTAppDownloadListener) create("RewardVideoDownloadListener", a[0]));
				set(a[0], "mTTRewardVideoAd", ad);
				report(a[0], 0, "reward video loaded");
				// Plays the new ad only when a tryPlay is waiting, clearing the wait first.
				if ((Boolean) get(a[0], "isPlayOnLoad")) {
					set(a[0], "isPlayOnLoad", false);
					call(a[0], "play");
				}
				return null;
			}
			// RewardVideoLoader.onRewardVideoCached()
			case 524:
				return log("REWARD_VIDEO -> onRewardVideoCached");
			// RewardVideoLoader.tryLoad()
			case 525:
				if (get(a[0], "mTTRewardVideoAd") == null) {
					call(a[0], "load");
				}
				return null;
			// RewardVideoLoader.tryPlay(CallbackBean, ICallback)
			case 526:
				set(a[0], "cbInfo", a[1]);
				set(a[0], "callback", a[2]);
				// Unlike the screen video loader, isPlayOnLoad is not set here;
				// RewardVideoRunnable sets it on the UI thread and starts the load (case 477).
				if (get(a[0], "mTTRewardVideoAd") != null) {
					report(a[0], 0, "reward video loaded");
					call(a[0], "play");
				} else {
					((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) create("RewardVideoRunnable", a[0]));
				}
				return null;
			// InterExpressLoader.getHost(InterExpressLoader)
			case 527:
				return get(a[0], "mHost");
			// InterExpressLoader.getExpressAd(InterExpressLoader)
			case 528:
				return get(a[0], "mTTAd");
			// InterExpressLoader.setExpressAd(InterExpressLoader, TTNativeExpressAd)
			case 529:
				return set(a[0], "mTTAd", a[1]);
			// InterExpressLoader.bindAdListener(InterExpressLoader, TTNativeExpressAd)
			case 530:
				return call(a[0], "bindAdListener", a[1]);
			// InterExpressLoader.getStartTime(InterExpressLoader)
			case 531:
				return get(a[0], "startTime");
			// InterExpressLoader.setStartTime(InterExpressLoader, long)
			case 532:
				return set(a[0], "startTime", a[1]);
			// InterExpressLoader.getHasShowDownloadActive(InterExpressLoader)
			case 533:
				return get(a[0], "mHasShowDownloadActive");
			// InterExpressLoader.setHasShowDownloadActive(InterExpressLoader, boolean)
			case 534:
				return set(a[0], "mHasShowDownloadActive", a[1]);
			// InterExpressLoader.bindAdListener(TTNativeExpressAd)
			case 535: {
				TTNativeExpressAd ad = (TTNativeExpressAd) a[1];
				// The listener is cast to AdInteractionListener, which the SDK uses for express
				// interstitials and which adds onAdDismiss (case 462).
				ad.setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener)
						create("InterExpressInteractionListener", a[0]));
				set(a[0], "mHasShowDownloadActive", false);
				ad.setDownloadListener((TTAppDownloadListener) create("InterExpressDownloadListener", a[0]));
				return null;
			}
			// InterExpressLoader.init(Activity)
			case 536:
				set(a[0], "mHost", a[1]);
				set(a[0], "mTTAdNative", TourTipMediaManager.ttAdNative);
				return null;
			// InterExpressLoader.load(CallbackBean, ICallback)
			case 537: {
				InterExpressLoader self = (InterExpressLoader) a[0];
				set(self, "cbInfo", a[1]);
				set(self, "callback", a[2]);
				// lastPosId is a public field set to the express position id on each load, and it
				// also feeds the slot built here.
				self.lastPosId = Constants.INTERSTITIAL_EXPRESS_POS_ID;
				AdSlot slot = new AdSlot.Builder().setCodeId(self.lastPosId)
						.setExpressViewAcceptedSize((Integer) get(self, "interWidth"), (Integer) get(self, "interHeight"))
						.build();
				set(self, "mAdSlot", slot);
				((TTAdNative) get(self, "mTTAdNative")).loadInteractionExpressAd(slot,
						(TTAdNative.NativeExpressAdListener) create("InterExpressAdListener", self, a[2], a[1]));
				return null;
			}
			// BannerExpressRunnable.run()
			case 538: {
				Object owner = get(a[0], "owner");
				View banner = (View) call(BannerExpressLoader.class, "getBannerView", owner);
				// Adds the rendered view with bannerParams built from isTop, but only if it is
				// still held and not yet attached.
				if (banner != null && banner.getParent() == null) {
					((FrameLayout) call(BannerExpressLoader.class, "getContainer", owner)).addView(banner,
							bannerParams((Boolean) call(BannerExpressLoader.class, "getTop", owner)));
				}
				return null;
			}
			// InterExpressDownloadListener.onDownloadActive(long, long, String, String)
			case 541:
				activeOnce(InterExpressLoader.class, get(a[0], "owner"), "getHasShowDownloadActive", "setHasShowDownloadActive", "getHost");
				return null;
			// InterExpressDownloadListener.onDownloadFailed(long, long, String, String)
			case 542:
				return toast((Activity) call(InterExpressLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FAILED);
			// InterExpressDownloadListener.onDownloadFinished(long, String, String)
			case 543:
				return toast((Activity) call(InterExpressLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FINISHED);
			// InterExpressDownloadListener.onDownloadPaused(long, long, String, String)
			case 544:
				return toast((Activity) call(InterExpressLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_PAUSED);
			// InterExpressDownloadListener.onIdle()
			case 545:
				return log("INTER_EXPRESS -> download idle");
			// InterExpressDownloadListener.onInstalled(String, String)
			case 546:
				return toast((Activity) call(InterExpressLoader.class, "getHost", get(a[0], "owner")), INSTALLED);
			// ScreenVideoRunnable.run()
			case 547:
				// Starts a load for the pending play; case 493 then plays the ad because
				// isPlayOnLoad was set by tryPlay.
				return call(ScreenVideoLoader.class, "dispatch", get(a[0], "owner"));
			// InterstitialDownloadListener.onDownloadActive(long, long, String, String)
			case 548:
				return log("INTER -> downloading " + a[2] + "/" + a[1]);
			// InterstitialDownloadListener.onDownloadFailed(long, long, String, String)
			case 549:
				return toast((Activity) call(InterstitialLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FAILED);
			// InterstitialDownloadListener.onDownloadFinished(long, String, String)
			case 550:
				return toast((Activity) call(InterstitialLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FINISHED);
			// InterstitialDownloadListener.onDownloadPaused(long, long, String, String)
			case 551:
				return toast((Activity) call(InterstitialLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_PAUSED);
			// InterstitialDownloadListener.onIdle()
			case 552:
				return log("INTER -> download idle");
			// InterstitialDownloadListener.onInstalled(String, String)
			case 553:
				return toast((Activity) call(InterstitialLoader.class, "getHost", get(a[0], "owner")), INSTALLED);
			// NativeBannerLoader.mDownloadListener.onDownloadActive(long, long, String, String)
			case 554:
				// Shows progress on the creative button. Example: total 2000 and current 500 shows
				// "Downloading 25%".
				return creativeText(a[0], "Downloading " + percent(a[1], a[2]) + "%");
			// NativeBannerLoader.mDownloadListener.onDownloadFailed(long, long, String, String)
			case 555:
				return creativeText(a[0], "Retry download");
			// NativeBannerLoader.mDownloadListener.onDownloadFinished(long, String, String)
			case 556:
				return creativeText(a[0], "Install");
			// NativeBannerLoader.mDownloadListener.onDownloadPaused(long, long, String, String)
			case 557:
				return creativeText(a[0], "Paused " + percent(a[1], a[2]) + "%");
			// NativeBannerLoader.mDownloadListener.onIdle()
			case 558:
				return creativeText(a[0], "Download");
			// NativeBannerLoader.mDownloadListener.onInstalled(String, String)
			case 559:
				return creativeText(a[0], "Open");
			// InterExpressAdListener.onError(int, String)
			case 560:
				logError("INTER_EXPRESS -> onError: " + a[1] + ", " + a[2]);
				report(a[0], (Integer) a[1], (String) a[2]);
				return null;
			// InterExpressAdListener.onNativeExpressAdLoad(List)
			case 561: {
				List<TTNativeExpressAd> ads = (List<TTNativeExpressAd>) a[1];
				if (ads == null || ads.isEmpty()) {
					return logError("INTER_EXPRESS -> no ad");
				}
				// The ad is stored and timed before render, so case 465 can show it and log the
				// render time. Success is reported before it is shown.
				Object owner = get(a[0], "owner");
				TTNativeExpressAd ad = ads.get(0);
				call(InterExpressLoader.class, "setExpressAd", owner, ad);
				call(InterExpressLoader.class, "bindAdListener", owner, ad);
				call(InterExpressLoader.class, "setStartTime", owner, System.currentTimeMillis());
				ad.render();
				report(a[0], 0, "interstitial express loaded");
				return null;
			}
			// BannerExpressDownloadListener.onDownloadActive(long, long, String, String)
			case 562:
				activeOnce(BannerExpressLoader.class, get(a[0], "owner"), "getHasShowDownloadActive", "setHasShowDownloadActive", "getHost");
				return null;
			// BannerExpressDownloadListener.onDownloadFailed(long, long, String, String)
			case 563:
				return toast((Activity) call(BannerExpressLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FAILED);
			// BannerExpressDownloadListener.onDownloadFinished(long, String, String)
			case 564:
				return toast((Activity) call(BannerExpressLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_FINISHED);
			// BannerExpressDownloadListener.onDownloadPaused(long, long, String, String)
			case 565:
				return toast((Activity) call(BannerExpressLoader.class, "getHost", get(a[0], "owner")), DOWNLOAD_PAUSED);
			// BannerExpressDownloadListener.onIdle()
			case 566:
				return log("BANNER_EXPRESS -> download idle");
			// BannerExpressDownloadListener.onInstalled(String, String)
			case 567:
				return toast((Activity) call(BannerExpressLoader.class, "getHost", get(a[0], "owner")), INSTALLED);
			default:
				// Reached for any index without a case.
				throw new IllegalArgumentException("no body for index " + index);
		}
	}

	// ---- what several bodies share

	private static Object log(String msg) {
		// Returns null so a body can end with return log(...).
		Log.d(TAG, msg);
		return null;
	}

	private static Object logError(String msg) {
		Log.e(TAG, msg);
		return null;
	}

	/** The facade's ad gate: asks canShowAD() and counts the request that it lets through. */
	private static boolean letThrough() {
		// When the gate refuses, it logs how many requests have already been counted and the
		// caller skips the load.
		if (!TourTipMediaManager.canShowAD()) {
			log("MEDIA -> not shown: " + TourTipMediaManager.MEDIA_COUNT + " already");
			return false;
		}
		// Counted through the facade's countMedia before the load starts, so a request counts even
		// if the SDK then fails.
		call(TourTipMediaManager.class, "countMedia");
		return true;
	}

	/**
	 * Tells a request's callback of its outcome. A loader keeps the callback of its latest request
	 * and forgets it once told; an express listener's callback is its own (final) and serves one
	 * request.
	 */
	private static void report(Object holder, int code, String msg) {
		// The holder must declare fields named callback and cbInfo, or field throws
		// IllegalStateException.
		ICallback callback = (ICallback) get(holder, "callback");
		if (callback == null) {
			return;
		}
		// A loader's non-final callback is cleared before it is told, so each request is answered
		// once. A new request started from inside onCallback keeps its own freshly set callback. A
		// final callback belongs to its listener and is left as is.
		if (!Modifier.isFinal(field(holder, "callback").getModifiers())) {
			set(holder, "callback", null);
		}
		callback.onCallback((CallbackBean) get(holder, "cbInfo"), code, msg);
	}

	/** Tells a hide's callback, if it came with one. */
	private static Object hidden(CallbackBean cbInfo, ICallback callback, String msg) {
		// Hides without a callback tell no one.
		if (callback != null) {
			callback.onCallback(cbInfo, 0, msg);
		}
		return null;
	}

	/** The splash screen's way out when no ad is to be shown. */
	private static Object leaveSplash(Object activity) {
		// Marking loaded first makes a later MSG_GO_MAIN do nothing in handleMsg. goToMainActivity
		// then leaves at most once.
		call(SplashActivity.class, "setHasLoaded", activity, true);
		return call(SplashActivity.class, "goToMainActivity", activity);
	}

	/** Takes a loader's banner (mBannerView) out of its container, on the host's UI thread. */
	private static Object removeBanner(Object loader) {
		// The field is cleared at once, but the removal runs later on the UI thread. The lambda
		// keeps the local banner, so it removes exactly that view even if a new one is stored
		// meanwhile.
		View banner = (View) get(loader, "mBannerView");
		if (banner != null) {
			set(loader, "mBannerView", null);
			((Activity) get(loader, "mHost")).runOnUiThread(() -> ((ViewGroup) get(loader, "mContainer")).removeView(banner));
		}
		return null;
	}

	/** A banner across the container, at its top or its bottom. */
	private static FrameLayout.LayoutParams bannerParams(boolean top) {
		// Full width, natural height, centered horizontally: true gives TOP | CENTER_HORIZONTAL
		// and false gives BOTTOM | CENTER_HORIZONTAL.
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
	}

	private static int identifier(Context context, String name, String type) {
		// Looks the name up in the context's own package; an unknown name gives 0.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	private static Object toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		return null;
	}

	/**
	 * A download listener's active state, told once per download: the loader's accessors read and
	 * set its mHasShowDownloadActive and give its host.
	 */
	private static void activeOnce(Class<?> loaderClass, Object loader, String shown, String setShown, String host) {
		// Example: the first active callback finds the flag false, sets it and shows the toast;
		// later active callbacks for the same ad find it true and stay silent. The bind steps
		// reset the flag for each new ad.
		if (!(Boolean) call(loaderClass, shown, loader)) {
			call(loaderClass, setShown, loader, true);
			toast((Context) call(loaderClass, host, loader), DOWNLOAD_ACTIVE);
		}
	}

	/** The native banner's download state, shown on its creative button. */
	private static Object creativeText(Object listener, String text) {
		// this$0 is the listener's reference to its enclosing NativeBannerLoader. The button is
		// null until setAdData has run, so early callbacks change nothing.
		Button button = (Button) call(NativeBannerLoader.class, "getCreativeButton", get(listener, "this$0"));
		if (button != null) {
			button.setText(text);
		}
		return null;
	}

	private static long percent(Object total, Object current) {
		long all = (Long) total;
		// Integer division truncates: 999 of 1000 gives 99. A total of 0 or less gives 0 instead
		// of dividing by zero.
		return all > 0 ? (Long) current * 100 / all : 0;
	}

	private static String firstAddress(Predicate<InetAddress> wanted) {
		try {
			// Interfaces and addresses are walked in the order the system lists them, and the
			// first address the predicate accepts is returned.
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(face.getInetAddresses())) {
					if (wanted.test(address)) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			// Any SocketException is logged under DeviceUtils' tag and the result is null.
			Log.e((String) get(DeviceUtils.class, "TAG"), "network interfaces -> " + e.getMessage());
		}
		return null;
	}

	// ---- reflection: a body reaches the private members of the class it stands for

	private static Field field(Object target, String name) {
		// Walks from the object's class up through its superclasses, so inherited private fields
		// are found; a field declared lower down hides one of the same name above it.
		for (Class<?> c = type(target); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// declared further up
			}
		}
		throw new IllegalStateException("no field " + name + " in " + type(target));
	}

	/** Reads a field; a static one when target is the class. */
	private static Object get(Object target, String name) {
		try {
			// A Class target means a static field of that class, so the instance fields of a Class
			// object itself cannot be read this way.
			return field(target, name).get(target instanceof Class ? null : target);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Writes a field (a static one when target is the class) and gives the value back. */
	private static Object set(Object target, String name, Object value) {
		try {
			// Gives back the value written, so setter bodies that end with return set(...) return
			// it as their result.
			field(target, name).set(target instanceof Class ? null : target, value);
			return value;
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Calls the method that takes these arguments; a static one when target is the class. */
	private static Object call(Object target, String name, Object... args) {
		// The first method with this name whose parameters fit the arguments is invoked, searching
		// the most derived class first. A null argument fits any reference parameter, so two
		// overloads of equal length can both fit.
		for (Class<?> c = type(target); c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.getName().equals(name) && fits(method.getParameterTypes(), args)) {
					method.setAccessible(true);
					try {
						return method.invoke(target instanceof Class ? null : target, args);
					} catch (InvocationTargetException e) {
						// The invoked method's own exception is unwrapped, so a failure inside a
						// body propagates as itself.
						throw unchecked(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		throw new IllegalStateException("no method " + name + " in " + type(target));
	}

	/** Makes one of the helper classes of the plug-in's package. */
	private static Object create(String className, Object... args) {
		try {
			// The first declared constructor whose parameter types fit the arguments, by position,
			// is used. A null argument fits any reference parameter.
			for (Constructor<?> constructor : Class.forName(MEDIA_PACKAGE + className).getDeclaredConstructors()) {
				if (fits(constructor.getParameterTypes(), args)) {
					constructor.setAccessible(true);
					return constructor.newInstance(args);
				}
			}
		} catch (InvocationTargetException e) {
			throw unchecked(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalStateException("no constructor of " + className);
	}

	/** Calls the super class's method non-virtually, as super.name(args) in an override does. */
	private static void superCall(Object self, String name, Class<?>[] types, Object... args) {
		Class<?> c = self.getClass();
		try {
			// findSpecial with c as the special caller binds the superclass method without virtual
			// dispatch; the return type is fixed to void and the parameter types are given by the
			// caller. Example: onCreate with {Bundle.class} reaches Activity.onCreate(Bundle).
			MethodHandles.privateLookupIn(c, MethodHandles.lookup())
					.findSpecial(c.getSuperclass(), name, MethodType.methodType(void.class, types), c)
					.bindTo(self).invokeWithArguments(args);
		} catch (Throwable t) {
			// Every failure, checked or not, is rethrown unchecked through unchecked.
			throw unchecked(t);
		}
	}

	private static Class<?> type(Object target) {
		return target instanceof Class ? (Class<?>) target : target.getClass();
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			// Arguments arrive boxed, so a primitive parameter is checked against its wrapper.
			// Example: a long parameter accepts a Long from currentTimeMillis but rejects an
			// Integer, because no widening is done.
			Class<?> type = types[i].isPrimitive() ? MethodType.methodType(types[i]).wrap().returnType() : types[i];
			// A null argument fits only a reference parameter, since a primitive cannot take null.
			if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static RuntimeException unchecked(Throwable t) {
		if (t instanceof RuntimeException) {
			// A RuntimeException is returned unchanged, so callers can write throw unchecked(...).
			return (RuntimeException) t;
		}
		if (t instanceof Error) {
			// Errors are thrown here directly rather than wrapped.
			throw (Error) t;
		}
		// Checked exceptions are wrapped in a RuntimeException with the original as cause.
		return new RuntimeException(t);
	}
}
