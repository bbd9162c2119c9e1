package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in (see TTAdSdk): makes the loaders of one activity. */
public class TTAdManager {
    final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
