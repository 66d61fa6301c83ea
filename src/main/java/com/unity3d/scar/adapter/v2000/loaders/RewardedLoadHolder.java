package com.unity3d.scar.adapter.v2000.loaders;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import e.g.a.a.a.g_2;

/**
 * Holder class to help to process ad result and play events for rewarded ads.
 */
public class RewardedLoadHolder extends AdEventListener {

    private final RewardedAdLoadCallback loadCallback;
    private final OnUserEarnedRewardListener rewardListener;

    public RewardedLoadHolder(g_2 listener, final RewardedAdLoader loader) {
        // Created once and reused for every load made by the owning loader.
        loadCallback = new RewardedAdLoadCallback() {
        };

        // Single instance handed to every show call of the owning loader.
        rewardListener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            }
        };

        new FullScreenContentCallback() {
        };
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }
}
