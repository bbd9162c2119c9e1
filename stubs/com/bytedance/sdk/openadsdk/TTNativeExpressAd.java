package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in (see TTAdSdk): an ad that the SDK renders at the size the request accepted; a size
 * of zero fails the render.
 */
public class TTNativeExpressAd extends StandInAd {
    public static final int ERROR_RENDER = 40018;
    private final LinearLayout view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
        view = bar(0xFF00838F, v -> listener.onAdClicked((View) v.getParent(), 0));
        whenShown(view, () -> listener.onAdShow(view, 0));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public TTAdDislike getDislikeDialog(Activity host) {
        TTAdDislike dislike = new TTAdDislike(host);
        view.addView(closeIcon(dislike));
        return dislike;
    }

    public void render() {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            // This stub renders nothing: any positive requested width and height succeed and are
            // echoed back, unlike the SDK, which reports the size it actually rendered.
            if (slot.expressWidth > 0 && slot.expressHeight > 0) {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            } else {
                listener.onRenderFail(view, "express view size not accepted", ERROR_RENDER);
            }
        });
    }

    public void showInteractionExpressAd(Activity host) {
        showOver(host, view, () -> ((AdInteractionListener) listener).onAdDismiss());
    }

    /** Lets the ad go: it reports nothing more. */
    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
