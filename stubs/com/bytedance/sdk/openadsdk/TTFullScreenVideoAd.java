package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in (see TTAdSdk): a full-screen video played over the host. */
public class TTFullScreenVideoAd extends StandInAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity host) {
        // Shows a label for PLAY_MS, where the real SDK plays a video.
        playOver(host, "Full-screen video", listener, () -> { });
    }

    public interface FullScreenVideoAdInteractionListener extends VideoEvents {
    }
}
