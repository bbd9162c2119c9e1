/*
 * Receives the reward video ad's lifecycle events (shown, bar clicked, closed, completed, failed,
 * skipped and reward verified) and forwards each one to Vmp.call1 with this listener first.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.garlebex.vmp.Vmp;

class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final RewardVideoLoader owner;

    RewardVideoInteractionListener(RewardVideoLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        Vmp.call1(307, new Object[]{this});
    }

    @Override
    public void onAdVideoBarClick() {
        Vmp.call1(308, new Object[]{this});
    }

    @Override
    public void onAdClose() {
        Vmp.call1(306, new Object[]{this});
    }

    @Override
    public void onVideoComplete() {
        Vmp.call1(311, new Object[]{this});
    }

    @Override
    public void onVideoError() {
        Vmp.call1(312, new Object[]{this});
    }

    @Override
    public void onRewardVerify(boolean rewardVerify,
                               int rewardAmount,
                               String rewardName,
                               int errorCode,
                               String errorMsg) {
        // The reward verdict, amount, name, error code and message are boxed in that order after
        // the listener; the boolean and ints become Boolean and Integer.
        Vmp.call1(309, new Object[]{this, rewardVerify, rewardAmount, rewardName, errorCode, errorMsg});
    }

    @Override
    public void onSkippedVideo() {
        Vmp.call1(310, new Object[]{this});
    }
}
