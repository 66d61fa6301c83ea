/*
 * Stores the outcome of one QueryInfo.generate request on its AdSignal, either the query info or
 * the error message, and then calls c() on the shared signalWaiter.
 */
package com.unity3d.scar.adapter.v1950.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Callback for the query info generation of a single ad signal.
 */
public class SignalCallback extends QueryInfoGenerationCallback {
    private final AdSignal signal;
    private final e.g.a.a.a.a_2 signalWaiter;

    public SignalCallback(AdSignal signal, e.g.a.a.a.a_2 signalWaiter) {
        this.signal = signal;
        this.signalWaiter = signalWaiter;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        signal.setQueryInfo(queryInfo);
        signalWaiter.c();
    }

    @Override
    public void onFailure(String errorMessage) {
        // Failure ends the same way as success, so c() is called for every finished request,
        // whatever its result.
        signal.setError(errorMessage);
        signalWaiter.c();
    }
}
