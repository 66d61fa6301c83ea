/*
 * Checks the v2000 interstitial and rewarded loaders end to end on a Robolectric activity. The
 * constructor collects signals into the registry, and each test builds loaders from those signals,
 * loads, shows and compares the ordered calls of one shared Recorder. That Recorder serves as load
 * listener, ad listener and error handler at once. JUnit builds a new instance per test, so
 * registry and recorder start empty each time.
 */
package com.unity3d.scar.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.scar.adapter.v2000.loaders.InterstitialAdLoader;
import com.unity3d.scar.adapter.v2000.loaders.RewardedAdLoader;
import com.unity3d.scar.adapter.v2000.signals.AdSignal;
import com.unity3d.scar.adapter.v2000.signals.SignalCollector;
import com.unity3d.scar.adapter.v2000.signals.SignalRegistry;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import e.g.a.a.a.l.c;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * A set-up activity is needed because query generation fails on a null context and the show
     * fails on a null activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SignalRegistry registry = new SignalRegistry();
    private final Recorder recorder = new Recorder();

    public AdLoaderTest() {
        // Collection gets its own Recorder so its callbacks stay out of recorder.calls, which
        // every test compares whole.
        new SignalCollector(registry).a(activity, new String[]{"inter"}, new String[]{"reward"}, new Recorder());
    }

    private AdSignal signal(String adUnitId) {
        // Null for an id that is not in the registry.
        return registry.getSignals().get(adUnitId);
    }

    @Test
    public void interstitialLoadsAndShows() {
        InterstitialAdLoader loader = new InterstitialAdLoader(activity, signal("inter"), new c("inter", "ad"),
                recorder, recorder);
        loader.load(recorder);
        loader.a(activity);
        // No reward call here, since InterstitialAd.show plays with a null reward.
        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdImpression", "onAdClicked", "onAdClosed"),
                recorder.calls);
    }

    @Test
    public void rewardedLoadsAndShowsWithItsReward() {
        RewardedAdLoader loader = new RewardedAdLoader(activity, signal("reward"), new c("reward", "ad"),
                recorder, recorder);
        loader.load(recorder);
        loader.a(activity);
        // The reward falls between click and close because play runs it after onAdClicked and
        // before the dismiss callback.
        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdImpression", "onAdClicked",
                "onUserEarnedReward", "onAdClosed"), recorder.calls);
    }

    @Test
    public void errorsReachTheErrorHandlerAndListener() {
        c config = new c("inter", "ad");
        // With a null signal only the error handler hears of it, with the b.d message for this
        // config.
        new InterstitialAdLoader(activity, null, config, recorder, recorder).load(recorder);
        // The rewarded loader gets config "inter", so the b.f message names "inter" and matches
        // the expected one.
        new RewardedAdLoader(activity, signal("reward"), config, recorder, recorder).a(activity);
        // An empty ad string makes FullScreenAd.load fail with "No ad for this request"; Recorder
        // drops the code 3.
        new InterstitialAdLoader(activity, signal("inter"), new c("inter", ""), recorder, recorder).load(recorder);
        InterstitialAdLoader loaded = new InterstitialAdLoader(activity, signal("inter"), config, recorder, recorder);
        loaded.load(recorder);
        // Drops the success call of the load above so only error calls stay; remove(Object) takes
        // the first match.
        recorder.calls.remove("onAdLoaded");
        // A null activity makes play report "No activity to show the ad in" instead of playing.
        loaded.a(null);
        assertEquals(Arrays.asList(
                "handleError " + e.g.a.a.a.b.d(config).getMessage(),
                "handleError " + e.g.a.a.a.b.f(config).getMessage(),
                "onAdFailedToLoad No ad for this request",
                "onAdFailedToShow No activity to show the ad in"), recorder.calls);
    }
}
