package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Runnable bound to a loader. run passes only itself to Vmp.call1, so the loader is reached
 * through this$0.
 */
class ScreenVideoLoader$1 implements Runnable {

    final ScreenVideoLoader this$0;

    ScreenVideoLoader$1(ScreenVideoLoader loader1)
    {
        super();
        this.this$0 = loader1;
    }

    public void run()
    {
        Vmp.call1(547, new Object[] {
            this
        });
    }
}
