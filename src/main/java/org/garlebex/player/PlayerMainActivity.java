package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.tourtip.media.TourTipMediaManager;

/**
 * The game's main activity, opened by the splash screen: hands itself and its ad container to
 * the plug-in.
 */
public class PlayerMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        TourTipMediaManager.initContext(this);
        TourTipMediaManager.initLoader(this, container);
    }
}
