/*
 * AndroidQuery bitmap callback for the interstitial ad image. It overrides callback without
 * calling super, so the base class's handling is skipped and the URL, view, bitmap and status go
 * to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;

import org.garlebex.vmp.Vmp;

class NativeInterstitialImageCallback extends BitmapAjaxCallback {
    final NativeInterstitialLoader owner;
    NativeInterstitialImageCallback(NativeInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
        Vmp.call1(431, new Object[]{this, url, iv, bm, status});
    }
}
