package com.unity3d.scar.adapter.v1950.signals;

import java.util.HashMap;
import java.util.Map;

/**
 * The signals of the collections, keyed by ad unit id.
 */
public class SignalRegistry {
    private final Map<String, AdSignal> signals = new HashMap<>();

    /**
     * Replaces an earlier entry for the same ad unit id.
     */
    public void put(String adUnitId, AdSignal signal) {
        signals.put(adUnitId, signal);
    }

    public Map<String, AdSignal> getSignals() {
        return signals;
    }
}
