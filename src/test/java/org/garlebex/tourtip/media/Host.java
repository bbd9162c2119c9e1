package org.garlebex.tourtip.media;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.robolectric.Robolectric;

/** The game as the tests play it: its main activity, the main thread, a callback that records. */
final class Host {

    /** Starts the main activity, which sets the plug-in up, with the ad gate open. */
    static PlayerMainActivity start() {
        TourTipMediaManager.isUnlimited = true;
        TourTipMediaManager.MEDIA_COUNT = 0;
        PlayerMainActivity main = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
        idle(0);
        return main;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Calls the plug-in from the game's own thread, as the engine does, and waits for it. */
    static void onGameThread(Runnable call) throws Throwable {
        Throwable[] thrown = {null};
        Thread game = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        game.start();
        game.join();
        if (thrown[0] != null) {
            throw thrown[0];
        }
        idle(0);
    }

    static int gravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    /** Records what it was told. */
    static class Told implements ICallback {
        final CallbackBean tag = new CallbackBean();
        CallbackBean cbInfo;
        int code = -1;
        int times;

        @Override
        public void onCallback(CallbackBean cbInfo, int code, String msg) {
            this.cbInfo = cbInfo;
            this.code = code;
            times++;
        }
    }
}
