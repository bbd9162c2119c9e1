/*
 * Launches the app as a launcher would: it builds the activity named by the launch intent, then
 * advances the main looper ten seconds so timed steps can finish. It follows each activity that
 * the last one started until one starts none, then prints every log line and the class of the last
 * activity.
 */
package org.garlebex.tourtip.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a launcher would and prints its log and the activity left on screen. Run only
 * when named: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity onScreen = null;
        while (launch != null) {
            System.out.println("start " + launch.getComponent().getClassName());
            onScreen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            // getNextStartedActivity returns null when nothing more was started, and that ends the
            // loop.
            launch = shadowOf(onScreen).getNextStartedActivity();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        System.out.println("on screen: " + onScreen.getClass().getName());
    }
}
