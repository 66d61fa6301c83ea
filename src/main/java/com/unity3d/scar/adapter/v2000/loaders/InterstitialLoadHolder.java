/*
 * Turns Google Mobile Ads interstitial callbacks into calls on the f_2 listener given by the
 * loader. The load callback stores the loaded ad on the loader, attaches the full-screen callback
 * to it and tells loadListener. Load failures and each show event go straight to the listener,
 * failures with their code and message.
 */
package com.unity3d.scar.adapter.v2000.loaders;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holder class to help to process ad result and play events for interstitial ads.
 */
public class InterstitialLoadHolder extends AdEventListener {

    private final InterstitialAdLoadCallback loadCallback;
    private final FullScreenContentCallback fullScreenContentCallback;

    public InterstitialLoadHolder(e.g.a.a.a.f_2 listener, final InterstitialAdLoader loader) {
        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // Writing the ad into the loader is what lets InterstitialAdLoader.a show it
                // later; until then a() reports an error.
                loader.ad = loadedAd;
                // The full-screen callback is attached to each loaded ad, so that ad's open,
                // impression, click, close and show-failure events reach the listener.
                loadedAd.setFullScreenContentCallback(fullScreenContentCallback);
                loadListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Load failures go to the constructor's listener, not to loadListener, which is
                // told only of a successful load.
                listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
            }
        };

        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                listener.onAdOpened();
            }

            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onAdFailedToShow(adError.getCode(), adError.getMessage());
            }
        };
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
