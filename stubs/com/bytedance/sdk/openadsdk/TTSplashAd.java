package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in (see TTAdSdk): a splash ad with a skip control; it reports its show, then time-over
 * after PLAY_MS unless skipped first.
 */
public class TTSplashAd extends StandInAd {
    private final FrameLayout view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, AdSlot slot) {
        super(context, slot);
        view = new FrameLayout(context);
        // In this stub the splash is a local label showing only the slot's code id, unlike the
        // SDK, which shows an ad creative loaded from the ad network.
        TextView ad = label(title(), 0xFF1565C0);
        TextView skip = label("Skip", Color.DKGRAY);
        view.addView(ad);
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        Runnable timeOver = () -> listener.onAdTimeOver();
        ad.setOnClickListener(v -> listener.onAdClicked(v, 0));
        skip.setOnClickListener(v -> {
            MAIN.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        whenShown(view, () -> {
            listener.onAdShow(view, 0);
            MAIN.postDelayed(timeOver, PLAY_MS);
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
