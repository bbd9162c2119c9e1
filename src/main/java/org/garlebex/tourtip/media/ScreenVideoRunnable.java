package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Runnable bound to a loader. run passes only itself to Vmp.call1, so the loader is reached
 * through owner.
 */
class ScreenVideoRunnable implements Runnable {

    final ScreenVideoLoader owner;

    ScreenVideoRunnable(ScreenVideoLoader owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        Vmp.call1(547, new Object[] {
            this
        });
    }
}
