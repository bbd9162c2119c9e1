package org.garlebex.tourtip.media;

import android.util.Log;

class ScreenVideoLoader$2 implements Runnable {

    final ScreenVideoLoader this$0;

    ScreenVideoLoader$2(ScreenVideoLoader loader1)
    {
        super();
        this.this$0 = loader1;
    }

    public void run()
    {
        Log.d("TourTip", "ScreenVideoLoader -> play in UIThread");
        // Locks this Runnable instance, not the loader, so it does not serialize against loader
        // methods or other Runnables.
        synchronized(this)
        {
            if(ScreenVideoLoader.access$100(this.this$0) != null)
            {
                ScreenVideoLoader.access$100(this.this$0).showFullScreenVideoAd(
                        ScreenVideoLoader.access$200(this.this$0));
            } else
            {
                Log.e("TourTip", "ScreenVideoLoader -> play on NULL");
            }
            // The ad is cleared whether or not it was shown, then tryLoad asks for the next one.
            // This path shows each held ad at most once.
            ScreenVideoLoader.access$102(this.this$0, null);
            this.this$0.tryLoad();
            return;
        }
    }
}
