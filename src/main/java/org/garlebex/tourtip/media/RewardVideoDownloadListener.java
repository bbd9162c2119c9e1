/*
 * Reports app-download progress for reward video ads. Each of the six callbacks boxes its
 * arguments into an array and passes it to Vmp.call1. This listener comes first, the byte counts
 * follow as Long objects, and the file and app names keep their order after them.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class RewardVideoDownloadListener implements TTAppDownloadListener {
    final RewardVideoLoader owner;

    RewardVideoDownloadListener(RewardVideoLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
        Vmp.call1(501, new Object[]{this});
    }

    @Override
    public void onDownloadActive(long totalBytes,
                                 long currBytes,
                                 String fileName,
                                 String appName) {
        Vmp.call1(497, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadPaused(long totalBytes,
                                 long currBytes,
                                 String fileName,
                                 String appName) {
        Vmp.call1(500, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    @Override
    public void onDownloadFailed(long totalBytes,
                                 long currBytes,
                                 String fileName,
                                 String appName) {
        Vmp.call1(498, new Object[]{this, totalBytes, currBytes, fileName, appName});
    }

    /**
     * The finished callback carries no current byte count, so the array has four entries, not five
     * as in the active, paused and failed calls.
     */
    @Override
    public void onDownloadFinished(long totalBytes,
                                   String fileName,
                                   String appName) {
        Vmp.call1(499, new Object[]{this, totalBytes, fileName, appName});
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Installed has neither byte count, leaving the listener and the two names.
        Vmp.call1(502, new Object[]{this, fileName, appName});
    }
}
