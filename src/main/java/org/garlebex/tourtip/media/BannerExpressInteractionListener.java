/*
 * Receives click, show and render results for an express banner and sends each to Vmp.call1. Every
 * array starts with this listener, then the affected View, then the SDK's extra values.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.vmp.Vmp;

class BannerExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final BannerExpressLoader owner;

    BannerExpressInteractionListener(BannerExpressLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Vmp.call1(433, new Object[]{this, view, type});
    }

    @Override
    public void onAdShow(View view, int type) {
        Vmp.call1(434, new Object[]{this, view, type});
    }

    /**
     * The order is msg before code, the reverse of the load listeners' onError, which put the code
     * first.
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {
        Vmp.call1(435, new Object[]{this, view, msg, code});
    }

    /**
     * width and height are boxed to Float.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Vmp.call1(436, new Object[]{this, view, width, height});
    }
}
