/*
 * Shared load path for the ad loaders. load() builds an AdRequest that carries the signal's query
 * info and config.a(), gives the listener to the subclass's callbacks holder, and then hands the
 * request to the subclass's performLoad.
 */
package com.unity3d.scar.adapter.v2000.loaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.unity3d.scar.adapter.v2000.signals.AdSignal;

/**
 * Abstract class that provides a basis for ad loaders.
 */
public abstract class BaseAdLoader<T> implements e.g.a.a.a.l.a_2 {

    protected Context context;
    protected T ad;
    protected AdEventListener callbacks;
    protected e.g.a.a.a.l.c config;
    protected AdSignal signalInfo;
    protected e.g.a.a.a.d_2 errorHandler;

    public BaseAdLoader(Context context, e.g.a.a.a.l.c config, AdSignal signalInfo, e.g.a.a.a.d_2 errorHandler) {
        this.context = context;
        this.config = config;
        this.signalInfo = signalInfo;
        this.errorHandler = errorHandler;
    }

    public void load(e.g.a.a.a.l.b listener) {
        // With no signal, no request is built, and the error from b.d(config) goes to errorHandler
        // instead.
        if (signalInfo != null) {
            AdInfo adInfo = new AdInfo(signalInfo.getQueryInfo(), config.a());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();

            // Set before performLoad so that the holder's loadListener is filled in when its
            // onAdLoaded callback uses it.
            callbacks.onAdEvent(listener);
            performLoad(adRequest, listener);
        } else {
            errorHandler.handleError(e.g.a.a.a.b.d(config));
        }
    }

    protected abstract void performLoad(AdRequest adRequest, e.g.a.a.a.l.b listener);
}
