package com.unity3d.scar.adapter.v2000.loaders;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holder class to help to process ad result and play events for interstitial ads.
 */
public class InterstitialLoadHolder extends AdEventListener {

    private final InterstitialAdLoadCallback loadCallback;

    public InterstitialLoadHolder(e.g.a.a.a.f_2 errorListener, final InterstitialAdLoader loader) {
        // Created once, so every load through this holder uses the same callback instance.
        loadCallback = new InterstitialAdLoadCallback() {
        };

        new FullScreenContentCallback() {
        };
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
