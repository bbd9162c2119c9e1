/*
 * Robolectric tests that drive the plug-in's banner calls against a started main activity. They
 * check the shared static media container, the vertical gravity of the view placed in it, and what
 * the recording callbacks were told. Both plain and express banners are loaded and then hidden.
 * The dislike dialog and the download listener are exercised separately, and a last test blanks
 * both slot IDs so the SDK's error has to reach the callbacks.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void bannerShownAtTheBottomOrTopThenHiddenWithCallbacksTold() throws Throwable {
        Host.start();
        FrameLayout container = TourTipMediaManager.mediaContainer;
        Host.Told loaded = new Host.Told();
        TourTipMediaManager.loadBanner(loaded.tag, loaded);
        // Loads finish through work posted to the main looper, so that work is run before anything
        // is asserted.
        Host.idle(0);
        assertEquals(1, container.getChildCount());
        // Masking keeps only the vertical part so horizontal bits don't matter:
        // BOTTOM|CENTER_HORIZONTAL is 0x51, and 0x51 & 0x70 gives 0x50, which is BOTTOM.
        assertEquals(Gravity.BOTTOM, Host.gravity(container.getChildAt(0)) & Gravity.VERTICAL_GRAVITY_MASK);
        assertSame(loaded.tag, loaded.cbInfo);
        assertEquals(0, loaded.code);

        // A second load asking for the top must replace the first banner rather than add a second
        // child.
        TourTipMediaManager.loadBanner(true);
        Host.idle(0);
        assertEquals(1, container.getChildCount());
        assertEquals(Gravity.TOP, Host.gravity(container.getChildAt(0)) & Gravity.VERTICAL_GRAVITY_MASK);

        Host.Told hidden = new Host.Told();
        // Hiding runs off the main thread; onGameThread joins that thread and then idles the
        // looper, so the removal has landed before the count is checked.
        Host.onGameThread(() -> TourTipMediaManager.hideBanner(hidden.tag, hidden));
        assertEquals(0, container.getChildCount());
        assertEquals(0, hidden.code);
        // Neither the later load nor the hide may tell the first load's callback again.
        assertEquals(1, loaded.times);
    }

    @Test
    public void dislikeTakesTheBannerAway() {
        Host.start();
        FrameLayout container = TourTipMediaManager.mediaContainer;
        TourTipMediaManager.loadBanner();
        Host.idle(0);
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        // The test treats the banner's last child as the dislike control, and choosing the first
        // item of the dialog it opens must remove the banner.
        banner.getChildAt(banner.getChildCount() - 1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void downloadActiveToldOncePerDownload() {
        Host.start();
        TourTipMediaManager.loadBanner();
        Host.idle(0);
        BannerDownloadListener listener = new BannerDownloadListener(TourTipMediaManager.bannerLoader);
        listener.onDownloadActive(100, 10, "game.apk", "Game");
        listener.onDownloadActive(100, 20, "game.apk", "Game");
        // Two progress reports for the same file give one toast, and finishing adds a second.
        assertEquals(1, ShadowToast.shownToastCount());
        listener.onDownloadFinished(100, "game.apk", "Game");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void expressBannerRenderedAtTheTopThenHiddenWithCallbacksTold() {
        Host.start();
        FrameLayout container = TourTipMediaManager.mediaContainer;
        Host.Told loaded = new Host.Told();
        TourTipMediaManager.loadBannerExpress(true, loaded.tag, loaded);
        Host.idle(0);
        assertEquals(1, container.getChildCount());
        assertEquals(Gravity.TOP, Host.gravity(container.getChildAt(0)) & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(0, loaded.code);

        Host.Told hidden = new Host.Told();
        // The express hide is called straight from the test's thread with no idle afterwards, and
        // it must already have emptied the container.
        TourTipMediaManager.hideBannerExpress(hidden.tag, hidden);
        assertEquals(0, container.getChildCount());
        assertSame(hidden.tag, hidden.cbInfo);
        assertEquals(0, hidden.code);
    }

    @Test
    public void slotWithoutCodeIdReachesTheCallbackWithTheSdksError() {
        // The slot IDs are static and shared, so the originals are kept and put back in finally
        // even when an assertion fails.
        String banner = Constants.BANNER_POS_ID;
        String express = Constants.BANNER_EXPRESS_POS_ID;
        Constants.BANNER_POS_ID = "";
        Constants.BANNER_EXPRESS_POS_ID = "";
        try {
            Host.start();
            Host.Told plain = new Host.Told();
            Host.Told expressTold = new Host.Told();
            TourTipMediaManager.loadBanner(plain.tag, plain);
            TourTipMediaManager.loadBannerExpress(expressTold.tag, expressTold);
            Host.idle(0);
            assertEquals(TTAdNative.ERROR_NO_CODE_ID, plain.code);
            assertEquals(TTAdNative.ERROR_NO_CODE_ID, expressTold.code);
            assertEquals(0, TourTipMediaManager.mediaContainer.getChildCount());
        } finally {
            Constants.BANNER_POS_ID = banner;
            Constants.BANNER_EXPRESS_POS_ID = express;
        }
    }
}
