/*
 * Collects ad query signals for interstitial and rewarded ad unit ids and reports them as one JSON
 * string. a() starts one QueryInfo.generate request per id, and each SignalCallback fills an
 * AdSignal kept in the static registry. The waiter gets a SignalDispatcher through b(). That
 * dispatcher rebuilds the static signalCache from every registry entry, then reports it as JSON,
 * as an empty string or as a failure.
 */
package com.unity3d.scar.adapter.v2000.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements e.g.a.a.a.m.b {
    /**
     * Static, and replaced with a fresh map at the start of each dispatcher run, so it holds only
     * the map that run built.
     */
    private static Map<String, String> signalCache;
    /**
     * Static, so each new SignalCollector replaces the registry for every instance.
     */
    private static SignalRegistry registry;

    public SignalCollector(SignalRegistry newRegistry) {
        registry = newRegistry;
    }

    private void requestSignal(Context context, String adUnitId, AdFormat adFormat, e.g.a.a.a.a_2 signalWaiter) {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSignal signalInfo = new AdSignal(adUnitId);
        SignalCallback callback = new SignalCallback(signalInfo, signalWaiter);

        // Registered before generation starts, so the entry exists when the callback fills it.
        registry.put(adUnitId, signalInfo);
        QueryInfo.generate(context, adFormat, adRequest, callback);
    }

    @Override
    public void a(Context context, String[] interstitialLoaderIdentifierArray,
                  String[] rewardedLoaderIdentifierArray,
                  e.g.a.a.a.m.a_2 signalCallbacks) {
        e.g.a.a.a.a_2 signalWaiter = new e.g.a.a.a.a_2();

        for (String interstitialLoaderIdentifier : interstitialLoaderIdentifierArray) {
            // a() is called once per request, matching the single c() made by that request's
            // SignalCallback.
            signalWaiter.a();
            requestSignal(context, interstitialLoaderIdentifier, AdFormat.INTERSTITIAL, signalWaiter);
        }

        for (String rewardedLoaderIdentifier : rewardedLoaderIdentifierArray) {
            signalWaiter.a();
            requestSignal(context, rewardedLoaderIdentifier, AdFormat.REWARDED, signalWaiter);
        }

        // The dispatcher is handed over only after every request has been started and counted.
        signalWaiter.b(new SignalDispatcher(signalCallbacks));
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
            signalCache = new HashMap<>();
            String error = null;

            for (Map.Entry<String, AdSignal> entry : registry.getSignals().entrySet()) {
                AdSignal signal = entry.getValue();
                signalCache.put(signal.getAdUnitId(), signal.getQuery());
                if (signal.getError() != null) {
                    // The last error met in the iteration order wins.
                    error = signal.getError();
                }
            }

            // Every registry entry adds a key, failed ones included. For example, ids A and B with
            // A failed still give onSignalsCollected with keys A and B. An empty registry with no
            // error sends an empty string.
            if (signalCache.size() > 0) {
                JSONObject signalsJson = new JSONObject(signalCache);
                listener.onSignalsCollected(signalsJson.toString());

            } else if (error == null) {
                listener.onSignalsCollected("");

            } else {
                listener.onSignalsCollectionFailed(error);
            }
        }
    }
}
