/*
 * Receives the result of a native express banner load for a BannerExpressLoader. The error code
 * and message, or the loaded list, goes to Vmp.call1 after this listener.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.vmp.Vmp;

class BannerExpressAdListener implements TTAdNative.NativeExpressAdListener {
    final BannerExpressLoader owner;
    final ICallback callback;
    /**
     * callback and cbInfo are captured at construction and are final. A later load on the owner
     * cannot change the pair that this listener holds for its own request.
     */
    final CallbackBean cbInfo;

    BannerExpressAdListener(BannerExpressLoader owner, ICallback callback, CallbackBean cbInfo) {
        this.owner = owner;
        this.callback = callback;
        this.cbInfo = cbInfo;
    }

    @Override
    public void onError(int code, String message) {
        Vmp.call1(304, new Object[]{this, code, message});
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // The list is passed on exactly as the SDK gave it, without a check for null or empty, so
        // any such checks must happen behind Vmp.call1.
        Vmp.call1(305, new Object[]{this, ads});
    }
}
