/*
 * Receives the result of an interstitial express load for an InterExpressLoader. The SDK's error
 * code and message, or the loaded list, goes to Vmp.call1 after this listener.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

class InterExpressAdListener implements TTAdNative.NativeExpressAdListener {
    final InterExpressLoader owner;
    final ICallback callback;
    /**
     * callback and cbInfo are final and set in the constructor, so each listener keeps the pair
     * given for its own load even if the owner's fields change later.
     */
    final CallbackBean cbInfo;

    InterExpressAdListener(InterExpressLoader owner, ICallback callback, CallbackBean cbInfo) {
        this.owner = owner;
        this.callback = callback;
        this.cbInfo = cbInfo;
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(560, new Object[]{this, code, message});
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Vmp.call1(561, new Object[]{this, ads});
    }
}
