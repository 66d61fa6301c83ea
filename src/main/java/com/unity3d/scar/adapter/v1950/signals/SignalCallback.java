package com.unity3d.scar.adapter.v1950.signals;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Callback for the query info generation of a single ad signal.
 */
public class SignalCallback extends QueryInfoGenerationCallback {
    /**
     * Built once per requested ad unit; all requests in one collection share a single waiter.
     */
    public SignalCallback(AdSignal signal, e.g.a.a.a.a_2 signalWaiter) {
    }
}
