/*
 * Runnable that carries the banner loader and, when run, hands itself to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class NativeBannerRunnable implements Runnable {
    final NativeBannerLoader owner;

    NativeBannerRunnable(NativeBannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Vmp.call1(371, new Object[]{this});
    }
}
