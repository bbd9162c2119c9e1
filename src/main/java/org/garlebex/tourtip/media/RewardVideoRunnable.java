/*
 * Runnable that keeps the reward loader and, when run, passes itself to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class RewardVideoRunnable implements Runnable {
    final RewardVideoLoader owner;

    RewardVideoRunnable(RewardVideoLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Vmp.call1(477, new Object[]{this});
    }
}
