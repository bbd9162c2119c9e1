/*
 * Shows the loader's stored reward video ad on the host activity when run, then clears it and
 * starts loading the next one.
 */
package org.garlebex.tourtip.media;

import android.util.Log;

class RewardVideoPlayRunnable implements Runnable {
    final RewardVideoLoader owner;

    RewardVideoPlayRunnable(RewardVideoLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.d("TourTip", "REWARD_VIDEO -> play in UIThread");
        synchronized (this) {
            if (RewardVideoLoader.getRewardVideoAd(owner) != null) {
                RewardVideoLoader.getRewardVideoAd(owner).showRewardVideoAd(RewardVideoLoader.getHost(owner));
            } else {
                Log.e("TourTip", "REWARD_VIDEO -> play on NULL");
            }
            // Cleared whether or not an ad was shown, so a later run logs the null case instead of
            // showing the same ad twice.
            RewardVideoLoader.setRewardVideoAd(owner, null);
            owner.tryLoad();
        }
    }
}
