/*
 * Receives app-download events for a BannerExpressLoader banner and sends each one to Vmp.call1
 * under a separate index. The array is this listener followed by the SDK's arguments in the order
 * they are declared.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class BannerExpressDownloadListener implements TTAppDownloadListener {
    final BannerExpressLoader owner;

    BannerExpressDownloadListener(BannerExpressLoader owner) {
        this.owner = owner;
    }

    /**
     * The byte counts are boxed to Long in the order totalBytes, then currBytes. The paused and
     * failed events use the same five-element layout.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(562, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(565, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Vmp.call1(563, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    /**
     * There is no current byte count on finish, so the array has four elements rather than five.
     */
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Vmp.call1(564, new Object[]{this, totalBytes, fileName, appName});
    }

    /**
     * onInstalled sends only the two names, and onIdle below sends only this listener.
     */
    @Override
    public void onInstalled(String fileName, String appName) {
        Vmp.call1(567, new Object[]{this, fileName, appName});
    }

    @Override
    public void onIdle() {
        Vmp.call1(566, new Object[]{this});
    }
}
