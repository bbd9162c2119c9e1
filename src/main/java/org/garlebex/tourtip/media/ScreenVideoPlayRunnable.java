/*
 * Shows the loader's held full-screen ad on its host activity when one is present, and logs an
 * error otherwise. In both cases it then clears the held ad and calls tryLoad.
 */
package org.garlebex.tourtip.media;

import android.util.Log;

class ScreenVideoPlayRunnable implements Runnable {

    final ScreenVideoLoader owner;

    ScreenVideoPlayRunnable(ScreenVideoLoader owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        Log.d("TourTip", "ScreenVideoLoader -> play in UIThread");
        // Locks on this runnable, so only runs of the same instance exclude each other.
        synchronized(this)
        {
            if(ScreenVideoLoader.getScreenVideoAd(owner) != null)
            {
                ScreenVideoLoader.getScreenVideoAd(owner).showFullScreenVideoAd(
                        ScreenVideoLoader.getHost(owner));
            } else
            {
                Log.e("TourTip", "ScreenVideoLoader -> play on NULL");
            }
            ScreenVideoLoader.setScreenVideoAd(owner, null);
            owner.tryLoad();
        }
    }
}
