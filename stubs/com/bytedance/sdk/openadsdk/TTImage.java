package com.bytedance.sdk.openadsdk;

/** Stand-in (see TTAdSdk): an image of a native ad, fetched by the app from its address. */
public class TTImage {
    private final String imageUrl;

    TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
