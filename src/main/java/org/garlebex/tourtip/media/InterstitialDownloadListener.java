/*
 * Receives app-download events for an InterstitialLoader ad and sends each to Vmp.call1 under its
 * own index. The array is this listener followed by the SDK's arguments in the order they are
 * declared.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class InterstitialDownloadListener implements TTAppDownloadListener {
    final InterstitialLoader owner;

    InterstitialDownloadListener(InterstitialLoader owner) {
        this.owner = owner;
    }

    /**
     * total and current are boxed to Long. Paused and failed use the same five-element layout.
     */
    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        Vmp.call1(548, new Object[]{this, total, current, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        Vmp.call1(551, new Object[]{this, total, current, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        Vmp.call1(549, new Object[]{this, total, current, fileName, appName});
    }

    /**
     * There is no current count on finish, so the array has four elements.
     */
    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        Vmp.call1(550, new Object[]{this, total, fileName, appName});
    }

    /**
     * onIdle sends only this listener, and onInstalled sends this plus the two names.
     */
    @Override
    public void onIdle() {
        Vmp.call1(552, new Object[]{this});
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Vmp.call1(553, new Object[]{this, fileName, appName});
    }
}
