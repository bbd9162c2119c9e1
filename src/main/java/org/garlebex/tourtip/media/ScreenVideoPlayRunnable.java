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
        // Locks this Runnable instance, not the loader, so it does not serialize against loader
        // methods or other Runnables.
        synchronized(this)
        {
            if(ScreenVideoLoader.access$100(owner) != null)
            {
                ScreenVideoLoader.access$100(owner).showFullScreenVideoAd(
                        ScreenVideoLoader.access$200(owner));
            } else
            {
                Log.e("TourTip", "ScreenVideoLoader -> play on NULL");
            }
            // The ad is cleared whether or not it was shown, then tryLoad asks for the next one.
            // This path shows each held ad at most once.
            ScreenVideoLoader.access$102(owner, null);
            owner.tryLoad();
            return;
        }
    }
}
