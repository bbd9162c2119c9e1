package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

/** Stand-in (see TTAdSdk): an interstitial shown over the host until closed. */
public class TTInteractionAd extends StandInAd {
    private AdInteractionListener listener;

    TTInteractionAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity host) {
        // In this stub the interstitial is a local label showing only the slot's code id, unlike
        // the SDK, which shows an ad creative loaded from the ad network.
        TextView view = label(title(), 0xFFE65100);
        view.setOnClickListener(v -> listener.onAdClicked());
        whenShown(view, () -> listener.onAdShow());
        showOver(host, view, () -> listener.onAdDismiss());
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();
    }
}
