package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in (see TTAdSdk): what the stand-in's ads share. An ad's view is its title in white on
 * a solid colour that tells the ad kinds apart; full-screen ads show in a dialog over the host.
 */
abstract class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a splash ad stays and a video plays, in milliseconds. */
    static final long PLAY_MS = 3000;
    final Context context;
    final AdSlot slot;
    TTAppDownloadListener downloadListener;

    StandInAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    String title() {
        return "Ad " + slot.codeId;
    }

    TextView label(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    /** The ad's title across a bar; a click on it goes to clicked. */
    LinearLayout bar(int color, View.OnClickListener clicked) {
        LinearLayout bar = new LinearLayout(context);
        TextView title = label(title(), color);
        title.setOnClickListener(clicked);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        return bar;
    }

    /** A close control that opens the dislike dialog. */
    TextView closeIcon(TTAdDislike dislike) {
        TextView close = label("×", Color.DKGRAY);
        close.setOnClickListener(v -> dislike.showDislikeDialog());
        return close;
    }

    /** Runs once the view is on screen, after that frame. */
    static void whenShown(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                MAIN.post(shown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows the view in a dialog over the host; closing it (back) runs closed. */
    static void showOver(Activity host, View view, Runnable closed) {
        Dialog dialog = new Dialog(host);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
    }

    /**
     * Plays a video ad over the host: shown when on screen, complete after PLAY_MS (then ended
     * runs), skipped when closed before that.
     */
    void playOver(Activity host, String kind, VideoEvents events, Runnable ended) {
        TextView view = label(kind + ": " + title(), 0xFF6A1B9A);
        boolean[] complete = {false};
        Runnable end = () -> {
            complete[0] = true;
            events.onVideoComplete();
            ended.run();
        };
        view.setOnClickListener(v -> events.onAdVideoBarClick());
        whenShown(view, () -> {
            events.onAdShow();
            MAIN.postDelayed(end, PLAY_MS);
        });
        showOver(host, view, () -> {
            if (!complete[0]) {
                MAIN.removeCallbacks(end);
                events.onSkippedVideo();
            }
            events.onAdClose();
        });
    }

    interface VideoEvents {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
