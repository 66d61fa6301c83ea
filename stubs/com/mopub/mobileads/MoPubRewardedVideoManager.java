/*
 * Stand-in for the MoPub SDK class of this name, an ad service that no registry here serves: only
 * the members that MoPubUtils names, working locally with no ad server.
 */
package com.mopub.mobileads;

import java.util.HashMap;
import java.util.Map;

public class MoPubRewardedVideoManager {
    private static MoPubRewardedVideoManager sInstance;
    private final RewardedAdsLoaders rewardedAdsLoaders = new RewardedAdsLoaders();

    public static void loadRewardedVideo(String adUnitId) {
        if (sInstance == null) {
            sInstance = new MoPubRewardedVideoManager();
        }
        sInstance.rewardedAdsLoaders.mAdUnitToAdLoader.put(adUnitId, new AdLoader(new AdResponse(adUnitId)));
    }

    private static class RewardedAdsLoaders {
        private final Map<String, AdLoader> mAdUnitToAdLoader = new HashMap<>();
    }

    private static class AdLoader {
        private final AdResponse mLastDeliveredResponse;

        AdLoader(AdResponse lastDeliveredResponse) {
            mLastDeliveredResponse = lastDeliveredResponse;
        }
    }
}
