/*
 * Carries a loader and a message for a toast; run passes only this runnable, so the handler reads
 * msg from its field.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class RewardVideoToastRunnable implements Runnable {
    final RewardVideoLoader owner;
    final String msg;

    RewardVideoToastRunnable(RewardVideoLoader owner, String msg) {
        this.owner = owner;
        this.msg = msg;
    }

    @Override
    public void run() {
        Vmp.call1(331, new Object[]{this});
    }
}
