/*
 * Turns Google Mobile Ads rewarded callbacks into calls on the g_2 listener given by the loader.
 * The load callback stores the loaded ad on the loader, attaches the full-screen callback and
 * tells loadListener. Load failures, show events and earned rewards go straight to the listener,
 * failures with their code and message.
 */
package com.unity3d.scar.adapter.v2000.loaders;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import e.g.a.a.a.g_2;

/**
 * Holder class to help to process ad result and play events for rewarded ads.
 */
public class RewardedLoadHolder extends AdEventListener {

    private final RewardedAdLoadCallback loadCallback;
    private final OnUserEarnedRewardListener rewardListener;
    private final FullScreenContentCallback fullScreenContentCallback;

    public RewardedLoadHolder(g_2 listener, final RewardedAdLoader loader) {
        loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                // Storing the ad on the loader is what lets RewardedAdLoader.a show it.
                loader.ad = loadedAd;
                // Attached to each loaded ad, so that ad's show events reach the listener.
                loadedAd.setFullScreenContentCallback(fullScreenContentCallback);
                loadListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Load failures go to the constructor's listener, not to loadListener.
                listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
            }
        };

        // The RewardItem is dropped, so the listener learns only that a reward was earned. This
        // listener is not attached at load time; RewardedAdLoader passes it to show.
        rewardListener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                listener.onUserEarnedReward();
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

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }
}
