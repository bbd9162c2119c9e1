/*
 * A Runnable tied to a BannerLoader. run passes only itself to Vmp.call1, and the loader stays
 * reachable through owner.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class BannerRunnable implements Runnable {
    final BannerLoader owner;

    BannerRunnable(BannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Vmp.call1(337, new Object[]{this});
    }
}
