package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable tied to a BannerExpressLoader. run passes only itself to Vmp.call1, and the loader
 * stays reachable through owner.
 */
class BannerExpressRunnable implements Runnable {
    final BannerExpressLoader owner;

    BannerExpressRunnable(BannerExpressLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Vmp.call1(538, new Object[]{this});
    }
}
