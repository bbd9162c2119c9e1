package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in (see TTAdSdk): a banner; its dislike icon opens the dislike dialog. */
public class TTBannerAd extends StandInAd {
    private final LinearLayout view;
    private AdInteractionListener listener;

    TTBannerAd(Context context, AdSlot slot) {
        super(context, slot);
        // In this stub the banner is a local bar showing only the slot's code id, unlike the SDK,
        // which shows an ad creative loaded from the ad network.
        view = bar(0xFF2E7D32, v -> listener.onAdClicked((View) v.getParent(), 0));
        whenShown(view, () -> listener.onAdShow(view, 0));
    }

    public View getBannerView() {
        return view;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        TTAdDislike dislike = new TTAdDislike(context);
        dislike.setDislikeInteractionCallback(callback);
        view.addView(closeIcon(dislike));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
