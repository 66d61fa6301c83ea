/*
 * Part of the stand-in for the Google Mobile Ads SDK, an ad service that no registry here serves:
 * what its stand-in interstitial and rewarded ads share, loading a request and playing the ad.
 */
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.query.AdInfo;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Loads the ad when the request carries the query info of a signal and a non-empty ad string.
     */
    protected static <AdT> void load(AdRequest request, AdLoadCallback<AdT> callback, AdT ad) {
        AdInfo adInfo = request.getAdInfo();
        if (adInfo == null || adInfo.getQueryInfo() == null
                || adInfo.getAdString() == null || adInfo.getAdString().isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No ad for this request"));
        } else {
            callback.onAdLoaded(ad);
        }
    }

    /**
     * Plays the ad as if a user watched it to its end, reward included, and closed it.
     */
    protected void play(Activity activity, Runnable reward) {
        if (activity == null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(1, "No activity to show the ad in"));
            return;
        }
        fullScreenContentCallback.onAdShowedFullScreenContent();
        fullScreenContentCallback.onAdImpression();
        fullScreenContentCallback.onAdClicked();
        if (reward != null) {
            reward.run();
        }
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
