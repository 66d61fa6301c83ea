/*
 * Stand-in for the Google Mobile Ads SDK class of this name, an ad service that no registry here
 * serves: only what this library calls, working locally with no ad server.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
