/*
 * Runs the library as a caller does and prints results instead of asserting them. Signals for one
 * interstitial and one rewarded unit are collected into a registry first, since both loaders take
 * their AdSignal from it. Each loader then loads and shows with its own Recorder as listener and
 * error handler. The MoPub part injects the controller factory before building an interstitial,
 * then loads ads and prints their impression data.
 */
package example;

import android.app.Activity;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.unity3d.scar.adapter.Recorder;
import com.unity3d.scar.adapter.v2000.loaders.InterstitialAdLoader;
import com.unity3d.scar.adapter.v2000.loaders.RewardedAdLoader;
import com.unity3d.scar.adapter.v2000.signals.SignalCollector;
import com.unity3d.scar.adapter.v2000.signals.SignalRegistry;
import com.zenrovik.ads.mopub.MoPubUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import e.g.a.a.a.l.c;

/**
 * The library as a caller uses it, on a Robolectric activity: run with `mvn -B test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Serves both as the Context for collection and as the Activity to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SignalRegistry registry = new SignalRegistry();
        Recorder signals = new Recorder();
        new SignalCollector(registry).a(activity, new String[]{"interstitial-unit"}, new String[]{"rewarded-unit"}, signals);
        // The collected JSON string, or null if collection never reported success.
        System.out.println("signals: " + signals.signals);

        Recorder interstitial = new Recorder();
        InterstitialAdLoader interstitialLoader = new InterstitialAdLoader(activity,
                registry.getSignals().get("interstitial-unit"), new c("interstitial-unit", "ad"), interstitial, interstitial);
        interstitialLoader.load(interstitial);
        interstitialLoader.a(activity);
        // With the ad string "ad" and a collected signal, this should print the loaded, opened,
        // impression, clicked and closed calls.
        System.out.println("interstitial: " + interstitial.calls);

        Recorder rewarded = new Recorder();
        RewardedAdLoader rewardedLoader = new RewardedAdLoader(activity,
                registry.getSignals().get("rewarded-unit"), new c("rewarded-unit", "ad"), rewarded, rewarded);
        rewardedLoader.load(rewarded);
        rewardedLoader.a(activity);
        // Same as the interstitial list, with onUserEarnedReward before onAdClosed.
        System.out.println("rewarded: " + rewarded.calls);

        // Must come before the MoPubInterstitial is built, since its constructor takes its
        // controller from the factory.
        System.out.println("MoPub factory injected: " + MoPubUtils.injectMoPubControllerFactory());
        MoPubInterstitial moPubInterstitial = new MoPubInterstitial(activity, "mopub-interstitial");
        // Loading gives the controller its response; before it the controller holds none.
        moPubInterstitial.load();
        MoPubRewardedVideoManager.loadRewardedVideo("mopub-rewarded");
        System.out.println("impression by unit id: "
                + MoPubUtils.getInterstitialImpressionDataByMoPubUnitId("mopub-interstitial"));
        System.out.println("impression by object: " + MoPubUtils.getInterstitialImpressionDataByObject(moPubInterstitial));
        // Reads the response stored for "mopub-rewarded" by loadRewardedVideo.
        System.out.println("rewarded video impression: " + MoPubUtils.getRewardedVideoImpressionData("mopub-rewarded"));
    }
}
