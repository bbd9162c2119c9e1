/*
 * Checks that each way out of SplashActivity starts the main activity and finishes the splash: the
 * splash ad's time running out, its skip control, coming back after leaving, and a load error.
 * After a start it also checks that the main activity hosts the media manager's container. The
 * main looper clock is advanced by hand, because the SDK classes here answer loads through posts
 * to that looper.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.concurrent.TimeUnit;

import org.garlebex.player.PlayerMainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // The splash slot id is static and loadErrorOpensMainActivity empties it, so each test
        // sets a non-empty id first.
        Constants.SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** The activity that the splash screen opened, checked to be the main one and started. */
    private static PlayerMainActivity mainOpenedBy(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Constants.MAIN_ACTIVITY, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(PlayerMainActivity.class, next).setup().get();
    }

    @Test
    public void splashAdShownThenTimeOverOpensMainActivityWithLoadersSetUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        FrameLayout container = splash.findViewById(
                splash.getResources().getIdentifier("splash_container", "id", splash.getPackageName()));
        // After idle(0) the splash ad's view is in the container and nothing has been started yet.
        assertEquals(1, container.getChildCount());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Four seconds takes the clock past the 3000 ms that a splash ad stays on screen, so the
        // time-over path opens the main activity.
        idle(4);
        PlayerMainActivity main = mainOpenedBy(splash);
        assertSame(main, TourTipMediaManager.mediaHost);
        assertSame(main.findViewById(android.R.id.content), ((ViewGroup) TourTipMediaManager.mediaContainer).getParent());
        assertTrue(TourTipMediaManager.ttAdNative instanceof TTAdNative);
    }

    @Test
    public void skipOpensMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        FrameLayout container = splash.findViewById(
                splash.getResources().getIdentifier("splash_container", "id", splash.getPackageName()));
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        // Child 1 of the ad view is clicked as its skip control.
        ad.getChildAt(1).performClick();
        mainOpenedBy(splash);
    }

    @Test
    public void comingBackAfterLeavingTheSplashOpensMainActivity() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(0);
        // Leaving and coming back must open the main activity by itself; the later idle(4) checks
        // that the time-over path does not open it a second time.
        splash.pause().stop().restart().start().resume();
        mainOpenedBy(splash.get());
        idle(4);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void loadErrorOpensMainActivity() {
        // An empty slot id makes the SDK here answer the load with onError.
        Constants.SPLASH_POS_ID = "";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        mainOpenedBy(splash);
    }
}
