/*
 * Receives app-download events for a BannerLoader banner and sends each one to Vmp.call1 under its
 * own index. Each array holds this listener first, then the SDK's arguments in the order they are
 * declared.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class BannerDownloadListener implements TTAppDownloadListener {
    final BannerLoader owner;

    BannerDownloadListener(BannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        // total and current are boxed to Long in the array, so the handler gets objects rather
        // than primitives.
        Vmp.call1(372, new Object[]{this, total, current, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        Vmp.call1(375, new Object[]{this, total, current, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        Vmp.call1(373, new Object[]{this, total, current, fileName, appName});
    }

    /**
     * Finished has no current count, so its array holds four elements: this, total, fileName,
     * appName.
     */
    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        Vmp.call1(374, new Object[]{this, total, fileName, appName});
    }

    @Override
    public void onIdle() {
        // onIdle passes no data from the SDK, so its array holds only this listener.
        Vmp.call1(376, new Object[]{this});
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Vmp.call1(377, new Object[]{this, fileName, appName});
    }
}
