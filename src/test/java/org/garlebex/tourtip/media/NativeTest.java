package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeTest {

    @Test
    public void nativeBannerShownAtTopWithTheAdsTitleThenHidden() {
        Host.start();
        FrameLayout container = TourTipMediaManager.mediaContainer;
        TourTipMediaManager.loadNativeBanner(true);
        Host.idle(0);
        View banner = container.getChildAt(0);
        assertEquals(Gravity.TOP, Host.gravity(banner) & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals("Ad " + Constants.NATIVE_BANNER_POS_ID, ((TextView) banner.findViewById(R.id.native_title)).getText());
        TourTipMediaManager.hideNativeBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeInterstitialShownOnceItsImageCameThenClosed() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        byte[] png = png();
        server.createContext("/ad.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        System.setProperty("openadsdk.imageUrl", "http://localhost:" + server.getAddress().getPort() + "/ad.png");
        try {
            Host.start();
            TourTipMediaManager.loadNativeInter();
            Dialog dialog = null;
            for (int i = 0; i < 100 && (dialog == null || !dialog.isShowing()); i++) {
                Thread.sleep(50);
                Host.idle(0);
                dialog = ShadowDialog.getLatestDialog();
            }
            assertTrue(dialog.isShowing());
            assertNotNull(((ImageView) dialog.findViewById(R.id.native_insert_ad_img)).getDrawable());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.native_insert_dislike_text).getVisibility());
            dialog.findViewById(R.id.native_insert_close_icon_img).performClick();
            assertFalse(dialog.isShowing());
        } finally {
            server.stop(0);
        }
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
