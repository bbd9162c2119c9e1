/*
 * Plain click handler holding only the interstitial loader; each click passes this listener and
 * the clicked view to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

class NativeInterstitialClickListener implements View.OnClickListener {
    final NativeInterstitialLoader owner;

    NativeInterstitialClickListener(NativeInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Vmp.call1(478, new Object[]{this, v});
    }
}
