/*
 * Robolectric tests of the manager's helpers: resource lookups by name, the ad gate built from
 * isUnlimited and MEDIA_COUNT, likeMePLS, and toast.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    @Test
    public void resourceIdsByNameOfEachKindTheAppHolds() {
        Host.start();
        assertEquals(R.id.splash_container, TourTipMediaManager.getResourceId("splash_container"));
        assertEquals(R.layout.native_ad_banner, TourTipMediaManager.getResourceLayout("native_ad_banner"));
        assertEquals(R.string.app_name, TourTipMediaManager.getResourceString("app_name"));
        assertEquals(R.style.native_insert_dialog, TourTipMediaManager.getResourceStyle("native_insert_dialog"));
        assertEquals(R.drawable.native_close, TourTipMediaManager.getResourceDrawable("native_close"));
        // The two-argument form takes the resource type by name and finds the same drawable as
        // getResourceDrawable.
        assertEquals(R.drawable.native_close, TourTipMediaManager.getResourceId("native_close", "drawable"));
        // Names the app does not hold come back as 0 rather than throwing.
        assertEquals(0, TourTipMediaManager.getResourceColor("no_such_colour"));
        assertEquals(0, TourTipMediaManager.getDimensionPixelSize("no_such_dimen", "dimen"));
    }

    @Test
    public void gateLetsEveryRequestThroughWhileUnlimitedElseOnlyTheFirst() {
        Host.start();
        TourTipMediaManager.loadInter();
        TourTipMediaManager.loadInter();
        // The count rises as each request is made, before the looper runs, and while unlimited the
        // gate stays open after two requests.
        assertEquals(2, TourTipMediaManager.MEDIA_COUNT);
        assertTrue(TourTipMediaManager.canShowAD());

        TourTipMediaManager.isUnlimited = false;
        TourTipMediaManager.MEDIA_COUNT = 0;
        Host.Told first = new Host.Told();
        Host.Told second = new Host.Told();
        TourTipMediaManager.loadInter(first.tag, first);
        // Once limited, the first counted request closes the gate straight away.
        assertFalse(TourTipMediaManager.canShowAD());
        TourTipMediaManager.loadInter(second.tag, second);
        Host.idle(0);
        // The second request is refused: it is not counted, and its callback is never told, so
        // times stays 0.
        assertEquals(1, TourTipMediaManager.MEDIA_COUNT);
        assertEquals(0, first.code);
        assertEquals(0, second.times);
    }

    @Test
    public void likeMePLSAnswersIsAllowForce() {
        // likeMePLS needs no started activity here; it only has to echo the flag both ways.
        TourTipMediaManager.isAllowForce = true;
        assertTrue(TourTipMediaManager.likeMePLS());
        TourTipMediaManager.isAllowForce = false;
        assertFalse(TourTipMediaManager.likeMePLS());
    }

    @Test
    public void toastShowsTheMessage() {
        Host.start();
        TourTipMediaManager.toast("hello");
        Host.idle(0);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
