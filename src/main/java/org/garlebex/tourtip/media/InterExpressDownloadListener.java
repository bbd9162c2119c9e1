/*
 * Receives app-download events for an InterExpressLoader ad and sends each to Vmp.call1 under its
 * own index. The array is this listener followed by the SDK's arguments in the order they are
 * declared.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class InterExpressDownloadListener implements TTAppDownloadListener {
    final InterExpressLoader owner;

    InterExpressDownloadListener(InterExpressLoader owner) {
        this.owner = owner;
    }

    /**
     * total and current are boxed to Long. Paused and failed use the same five-element layout.
     */
    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        Vmp.call1(541, new Object[]{this, total, current, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        Vmp.call1(544, new Object[]{this, total, current, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        Vmp.call1(542, new Object[]{this, total, current, fileName, appName});
    }

    /**
     * There is no current count here, so the array has four elements.
     */
    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        Vmp.call1(543, new Object[]{this, total, fileName, appName});
    }

    /**
     * onIdle sends only this listener, and onInstalled sends this plus the two names.
     */
    @Override
    public void onIdle() {
        Vmp.call1(545, new Object[]{this});
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Vmp.call1(546, new Object[]{this, fileName, appName});
    }
}
