/*
 * Runnable that holds the interstitial loader and passes itself to Vmp.call1 when run.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class NativeInterstitialRunnable implements Runnable {
    final NativeInterstitialLoader owner;

    NativeInterstitialRunnable(NativeInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Vmp.call1(287, new Object[]{this});
    }
}
