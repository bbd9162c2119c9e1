package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in (see TTAdSdk): a rewarded video; played to its end, it verifies the reward that the
 * request named.
 */
public class TTRewardVideoAd extends StandInAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity host) {
        RewardAdInteractionListener l = listener;
        // Always verifies true with the requested reward, while the SDK itself can report a failed
        // verification.
        playOver(host, "Rewarded video", l,
                () -> l.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, null));
    }

    public interface RewardAdInteractionListener extends VideoEvents {
        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
                String errorMsg);
    }
}
