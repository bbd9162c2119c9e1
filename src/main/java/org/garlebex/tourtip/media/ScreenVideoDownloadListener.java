/*
 * Receives the ad SDK's app download progress callbacks for a full-screen video ad. Each callback
 * passes this listener and its own arguments, unchanged, to Vmp.call1 under its own index from 341
 * to 346. The listener keeps no state except owner, so whatever handles those indices reaches the
 * loader through it.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.garlebex.vmp.Vmp;

class ScreenVideoDownloadListener implements TTAppDownloadListener {

    /**
     * Set once in the constructor; it is the only link back to the ScreenVideoLoader, since no
     * callback passes the loader itself.
     */
    final ScreenVideoLoader owner;

    ScreenVideoDownloadListener(ScreenVideoLoader owner)
    {
        this.owner = owner;
    }

    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName)
    {
        Vmp.call1(341, new Object[] {
            this, totalBytes, currBytes, fileName, appName
        });
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName)
    {
        Vmp.call1(342, new Object[] {
            this, totalBytes, currBytes, fileName, appName
        });
    }

    public void onDownloadFinished(long totalBytes, String fileName, String appName)
    {
        Vmp.call1(343, new Object[] {
            this, totalBytes, fileName, appName
        });
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName)
    {
        Vmp.call1(344, new Object[] {
            this, totalBytes, currBytes, fileName, appName
        });
    }

    public void onIdle()
    {
        Vmp.call1(345, new Object[] {
            this
        });
    }

    public void onInstalled(String fileName, String appName)
    {
        Vmp.call1(346, new Object[] {
            this, fileName, appName
        });
    }
}
