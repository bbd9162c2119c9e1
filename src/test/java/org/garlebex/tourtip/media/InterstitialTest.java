/*
 * Robolectric tests checking that plain and express interstitials end up as a dialog showing over
 * the main activity, with a success code reaching the recording callback. A further test checks
 * that blank slot IDs give the SDK's no-code-id error and open no dialog.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContextWrapper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.player.PlayerMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /**
     * A dialog's context wraps the context it was built with, so its base context is compared with
     * the host to prove the ad was shown over that activity.
     */
    private static Dialog shownOver(PlayerMainActivity host) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(host, ((ContextWrapper) dialog.getContext()).getBaseContext());
        return dialog;
    }

    @Test
    public void interstitialShownOverTheHostWithTheCallbackTold() {
        PlayerMainActivity host = Host.start();
        Host.Told told = new Host.Told();
        TourTipMediaManager.loadInter(told.tag, told);
        Host.idle(0);
        shownOver(host);
        assertSame(told.tag, told.cbInfo);
        assertEquals(0, told.code);
    }

    @Test
    public void expressInterstitialRenderedThenShownOverTheHost() {
        PlayerMainActivity host = Host.start();
        Host.Told told = new Host.Told();
        TourTipMediaManager.loadInterExpress(told.tag, told);
        Host.idle(0);
        shownOver(host);
        assertEquals(0, told.code);
        // The express loader records the slot ID it last requested, and that ID must be the
        // express interstitial constant.
        assertEquals(Constants.INTERSTITIAL_EXPRESS_POS_ID, TourTipMediaManager.interExpressLoader.lastPosId);
    }

    @Test
    public void slotWithoutCodeIdReachesTheCallbackWithTheSdksError() {
        // The static IDs are saved here and restored in finally, so the blanks cannot leak into
        // later tests.
        String plain = Constants.INTERSTITIAL_POS_ID;
        String express = Constants.INTERSTITIAL_EXPRESS_POS_ID;
        Constants.INTERSTITIAL_POS_ID = "";
        Constants.INTERSTITIAL_EXPRESS_POS_ID = "";
        try {
            Host.start();
            // The latest dialog from before loading is kept, so the final check proves that
            // neither failed load opened a new one.
            Dialog before = ShadowDialog.getLatestDialog();
            Host.Told plainTold = new Host.Told();
            Host.Told expressTold = new Host.Told();
            TourTipMediaManager.loadInter(plainTold.tag, plainTold);
            TourTipMediaManager.loadInterExpress(expressTold.tag, expressTold);
            Host.idle(0);
            assertEquals(TTAdNative.ERROR_NO_CODE_ID, plainTold.code);
            assertEquals(TTAdNative.ERROR_NO_CODE_ID, expressTold.code);
            assertSame(before, ShadowDialog.getLatestDialog());
        } finally {
            Constants.INTERSTITIAL_POS_ID = plain;
            Constants.INTERSTITIAL_EXPRESS_POS_ID = express;
        }
    }
}
