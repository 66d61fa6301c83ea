/*
 * Records every listener and error-handler callback as one string in calls, in arrival order, so
 * tests can compare whole sequences with one assertEquals. A successful collection is kept apart
 * in signals rather than in calls.
 */
package com.unity3d.scar.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller's listeners and error handler in one, writing down each call in order.
 */
public class Recorder implements e.g.a.a.a.g_2, e.g.a.a.a.d_2, e.g.a.a.a.l.b, e.g.a.a.a.m.a_2 {
    public final List<String> calls = new ArrayList<>();
    /**
     * Null until onSignalsCollected runs; a later collection overwrites it.
     */
    public String signals;

    private void record(String... parts) {
        // Joins with spaces, so record("onAdFailedToLoad", "No ad for this request") adds
        // "onAdFailedToLoad No ad for this request".
        calls.add(String.join(" ", parts));
    }

    @Override
    public void onSignalsCollected(String collected) {
        // Not added to calls, so an empty calls list after a collection means no failure was
        // reported.
        signals = collected;
    }

    @Override
    public void onSignalsCollectionFailed(String error) {
        record("onSignalsCollectionFailed", error);
    }

    @Override
    public void handleError(e.g.a.a.a.b error) {
        record("handleError", error.getMessage());
    }

    @Override
    public void onAdLoaded() {
        record("onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int code, String message) {
        // The code is dropped; tests match on the message alone.
        record("onAdFailedToLoad", message);
    }

    @Override
    public void onAdOpened() {
        record("onAdOpened");
    }

    @Override
    public void onAdImpression() {
        record("onAdImpression");
    }

    @Override
    public void onAdClicked() {
        record("onAdClicked");
    }

    @Override
    public void onAdClosed() {
        record("onAdClosed");
    }

    @Override
    public void onAdFailedToShow(int code, String message) {
        record("onAdFailedToShow", message);
    }

    @Override
    public void onUserEarnedReward() {
        record("onUserEarnedReward");
    }
}
