package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in (see TTAdSdk): a native ad's material, which the app lays out itself. Its image is
 * served on this machine: the system property openadsdk.imageUrl gives the address.
 */
public class TTNativeAd extends StandInAd {

    TTNativeAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public String getTitle() {
        return title();
    }

    public String getDescription() {
        return "Stand-in ad for slot " + slot.codeId;
    }

    public String getButtonText() {
        return "Open";
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(
                new TTImage(System.getProperty("openadsdk.imageUrl", "http://localhost:8080/ad.png")));
    }

    public TTAdDislike getDislikeDialog(Activity host) {
        return new TTAdDislike(host);
    }

    /** Reports clicks on the given views, and the show once the container is on screen. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
            List<View> creativeViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        whenShown(container, () -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
