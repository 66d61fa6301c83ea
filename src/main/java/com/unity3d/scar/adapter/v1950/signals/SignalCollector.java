/*
 * Collects ad query signals for lists of interstitial and rewarded ad unit ids and reports them as
 * one JSON string. a() starts one QueryInfo.generate request per id. Each request has a
 * SignalCallback that fills an AdSignal kept in the static registry. SignalDispatcher is handed to
 * the waiter through b(); it reads every registry entry and calls onSignalsCollected or
 * onSignalsCollectionFailed.
 */
package com.unity3d.scar.adapter.v1950.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements e.g.a.a.a.m.b {

    /**
     * Static, so each new SignalCollector replaces the registry for every instance, and the
     * dispatcher reads whichever registry is current when it runs.
     */
    private static SignalRegistry registry;

    public SignalCollector(SignalRegistry signalRegistry) {
        registry = signalRegistry;
    }

    private void requestSignal(Context context, String adUnitId, AdFormat format, e.g.a.a.a.a_2 waiter) {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSignal signalInfo = new AdSignal(adUnitId);
        SignalCallback callback = new SignalCallback(signalInfo, waiter);
        // The signal is registered before generation starts, so its entry already exists when its
        // callback writes the query or the error.
        registry.put(adUnitId, signalInfo);

        QueryInfo.generate(context, format, adRequest, callback);
    }

    @Override
    public void a(Context context, String[] interstitialAdLoaderIdentifiersArray,
                  String[] rewardedAdLoaderIdentifiersArray, final e.g.a.a.a.m.a_2 signalCallbacks) {

        final e.g.a.a.a.a_2 adFetchWaiter = new e.g.a.a.a.a_2();

        for (String interstitialId : interstitialAdLoaderIdentifiersArray) {
            // a() is called once before each request, matching the single c() that each
            // SignalCallback makes when its request ends.
            adFetchWaiter.a();
            requestSignal(context, interstitialId, AdFormat.INTERSTITIAL, adFetchWaiter);
        }

        for (String rewardedId : rewardedAdLoaderIdentifiersArray) {
            adFetchWaiter.a();
            requestSignal(context, rewardedId, AdFormat.REWARDED, adFetchWaiter);
        }

        // The dispatcher is passed only after every request has been started and counted with a().
        adFetchWaiter.b(new SignalDispatcher(signalCallbacks));
    }

    /**
     * Runnable used to send loaded signals via the signalCallbacks interface.
     */
    private class SignalDispatcher implements Runnable {
        private e.g.a.a.a.m.a_2 listener;

        public SignalDispatcher(e.g.a.a.a.m.a_2 listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Map<String, String> signals = new HashMap<>();
            String errorMessage = null;

            for (Map.Entry<String, AdSignal> entry : registry.getSignals().entrySet()) {
                AdSignal signal = entry.getValue();
                signals.put(signal.getAdUnitId(), signal.getQuery());
                if (signal.getError() != null) {
                    // Only the last error met in the map's iteration order is kept.
                    errorMessage = signal.getError();
                }
            }

            // Every registry entry adds a key, failed ones included, so any entry sends JSON. For
            // example, ids A and B with B failed still give onSignalsCollected with keys A and B.
            // An empty registry with no error sends an empty string.
            if (signals.size() > 0) {
                JSONObject signalsJSON = new JSONObject(signals);
                listener.onSignalsCollected(signalsJSON.toString());

            } else if (errorMessage == null) {
                listener.onSignalsCollected("");

            } else {
                listener.onSignalsCollectionFailed(errorMessage);
            }
        }
    }
}
