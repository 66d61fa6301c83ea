/*
 * Checks MoPubUtils impression-data lookups against locally loaded MoPub ads, where each
 * ImpressionData holds the JSON object {"adunit_id": id}. Interstitials are looked up by unit id
 * or by object, and rewarded videos by unit id. Anything never loaded should give null.
 */
package com.zenrovik.ads.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoPubUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String json(String adUnitId) {
        // The text that a one-key JSONObject prints; the ids used here need no escaping.
        return "{\"adunit_id\":\"" + adUnitId + "\"}";
    }

    @Test
    public void readsTheImpressionDataOfEachAd() {
        // Must run before the interstitials are built, because their constructor asks
        // AdViewControllerFactory for the controller.
        assertTrue(MoPubUtils.injectMoPubControllerFactory());
        MoPubInterstitial first = new MoPubInterstitial(context, "unit-1");
        MoPubInterstitial second = new MoPubInterstitial(context, "unit-2");
        // The controller only gets its AdResponse on loadAd, built from the unit id set in the
        // constructor.
        first.load();
        second.load();
        // Creates the static manager on first use and maps "video-1" to a loader holding its
        // response.
        MoPubRewardedVideoManager.loadRewardedVideo("video-1");

        assertEquals(json("unit-1"), MoPubUtils.getInterstitialImpressionDataByMoPubUnitId("unit-1"));
        assertEquals(json("unit-2"), MoPubUtils.getInterstitialImpressionDataByMoPubUnitId("unit-2"));
        assertEquals(json("unit-1"), MoPubUtils.getInterstitialImpressionDataByObject(first));
        assertEquals(json("unit-2"), MoPubUtils.getInterstitialImpressionDataByObject(second));
        assertEquals(json("video-1"), MoPubUtils.getRewardedVideoImpressionData("video-1"));
    }

    @Test
    public void unknownAdsGiveNull() {
        // Loading one video first makes the manager exist, so the unknown ids are looked up in a
        // real map.
        MoPubRewardedVideoManager.loadRewardedVideo("video-1");
        assertNull(MoPubUtils.getInterstitialImpressionDataByMoPubUnitId("unknown"));
        // An object that is not a MoPubInterstitial.
        assertNull(MoPubUtils.getInterstitialImpressionDataByObject(new Object()));
        assertNull(MoPubUtils.getRewardedVideoImpressionData(""));
        assertNull(MoPubUtils.getRewardedVideoImpressionData("unknown"));
    }
}
