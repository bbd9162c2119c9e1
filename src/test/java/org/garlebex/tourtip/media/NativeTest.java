/*
 * Drives the native banner and native interstitial of TourTipMediaManager under Robolectric
 * against the ad SDK classes in stubs. Those classes answer each load through a post to the main
 * looper, so every test calls Host.idle(0) after a load and before it checks views. The
 * interstitial test serves a real PNG from a local HTTP server and passes its address in a system
 * property, then polls until the dialog shows. Static settings that a test changes are put back in
 * finally blocks.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeTest {

    @Test
    public void nativeBannerShownAtTopWithTheAdsTitleThenHidden() throws Exception {
        Host.start();
        FrameLayout container = TourTipMediaManager.mediaContainer;
        TourTipMediaManager.loadNativeBanner(true);
        Host.idle(0);
        View banner = container.getChildAt(0);
        // Masking with VERTICAL_GRAVITY_MASK keeps only the vertical part of the gravity that Host
        // reports, so a horizontal flag such as CENTER_HORIZONTAL does not change the result.
        assertEquals(Gravity.TOP, Host.gravity(banner) & Gravity.VERTICAL_GRAVITY_MASK);
        // The SDK's ads here are titled "Ad " plus their code id, so this proves the title came
        // from the ad loaded for the banner slot.
        assertEquals("Ad " + Constants.NATIVE_BANNER_POS_ID, ((TextView) banner.findViewById(R.id.native_title)).getText());
        // The listener field is private, so it is read by reflection from the manager's banner
        // loader and then called as the SDK would call it.
        Field downloads = NativeBannerLoader.class.getDeclaredField("mDownloadListener");
        downloads.setAccessible(true);
        ((TTAppDownloadListener) downloads.get(TourTipMediaManager.nativeBannerLoader))
                .onDownloadActive(200, 50, "game.apk", "Game");
        // 50 of 200 bytes is 25%, and the listener writes that figure into the banner's creative
        // view.
        assertEquals("Downloading 25%", ((TextView) banner.findViewById(R.id.native_creative)).getText());
        TourTipMediaManager.hideNativeBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeInterstitialShownOnceItsImageCameThenClosed() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below with getAddress(); a
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        byte[] png = png();
        server.createContext("/ad.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // TTNativeAd here reads this property in getImageList, so the app fetches the ad image
        // from this server.
        System.setProperty("openadsdk.imageUrl", "http://localhost:" + server.getAddress().getPort() + "/ad.png");
        try {
            Host.start();
            TourTipMediaManager.loadNativeInter();
            Dialog dialog = awaitDialog();
            assertNotNull(((ImageView) dialog.findViewById(R.id.native_insert_ad_img)).getDrawable());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.native_insert_dislike_text).getVisibility());

            // With isAllowForce set, a second load replaces the dialog that is showing, and the
            // new dialog hides its dislike text.
            TourTipMediaManager.isAllowForce = true;
            TourTipMediaManager.loadNativeInter();
            Dialog next = awaitDialog();
            assertFalse(dialog.isShowing());
            assertEquals(View.GONE, next.findViewById(R.id.native_insert_dislike_text).getVisibility());
            next.findViewById(R.id.native_insert_close_icon_img).performClick();
            assertFalse(next.isShowing());
        } finally {
            // isAllowForce is static, so without this reset it would stay set for the tests that
            // run later.
            TourTipMediaManager.isAllowForce = false;
            server.stop(0);
        }
    }

    @Test
    public void slotWithoutCodeIdShowsNoNativeAdAndLetsTheNextLoadStart() {
        String banner = Constants.NATIVE_BANNER_POS_ID;
        String inter = Constants.NATIVE_INTERSTITIAL_POS_ID;
        Constants.NATIVE_BANNER_POS_ID = "";
        Constants.NATIVE_INTERSTITIAL_POS_ID = "";
        try {
            Host.start();
            TourTipMediaManager.loadNativeBanner();
            TourTipMediaManager.loadNativeInter();
            Host.idle(0);
            // A second interstitial load after the failed one must start again; the log check
            // below proves it was not refused as already loading.
            TourTipMediaManager.loadNativeInter();
            Host.idle(0);
            assertEquals(0, TourTipMediaManager.mediaContainer.getChildCount());
            assertNull(ShadowDialog.getLatestDialog());
            assertTrue(ShadowLog.getLogsForTag(TourTipMediaManager.TAG).stream()
                    .noneMatch(item -> item.msg.contains("already loading")));
        } finally {
            Constants.NATIVE_BANNER_POS_ID = banner;
            Constants.NATIVE_INTERSTITIAL_POS_ID = inter;
        }
    }

    /** Waits for the dialog that shows once its image has come from the server. */
    private static Dialog awaitDialog() throws InterruptedException {
        // The dialog that was latest before the wait is kept, so an older dialog that is still
        // showing is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        // Up to 100 rounds of 50 ms give the image download about five seconds, and each round
        // idles the main looper so posts from the download can run.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            Host.idle(0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog.isShowing()) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 bitmap is enough for a decodable PNG; PNG is lossless, so the quality of 100
        // has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
