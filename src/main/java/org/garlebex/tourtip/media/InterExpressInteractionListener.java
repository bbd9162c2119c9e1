/*
 * Receives the events of an interstitial express ad and sends them to Vmp.call1: click, show,
 * render failure and render success, plus dismissal. Each array starts with this listener.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.garlebex.vmp.Vmp;

class InterExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    final InterExpressLoader owner;

    InterExpressInteractionListener(InterExpressLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Vmp.call1(461, new Object[]{this, view, type});
    }

    @Override
    public void onAdShow(View view, int type) {
        Vmp.call1(463, new Object[]{this, view, type});
    }

    /**
     * The order is msg before code, the reverse of the load listener's onError.
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {
        Vmp.call1(464, new Object[]{this, view, msg, code});
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Vmp.call1(465, new Object[]{this, view, width, height});
    }

    /**
     * Dismissal comes from the SDK's AdInteractionListener, which has it and the banner's
     * ExpressAdInteractionListener does not. It carries no view, so only this is sent.
     */
    @Override
    public void onAdDismiss() {
        Vmp.call1(462, new Object[]{this});
    }
}
