/*
 * Loads an InterstitialAd through the base load() and shows it. The InterstitialLoadHolder built
 * in the constructor writes the loaded ad into the ad field, and a(Activity) then shows that ad.
 */
package com.unity3d.scar.adapter.v2000.loaders;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.scar.adapter.v2000.signals.AdSignal;

public class InterstitialAdLoader extends BaseAdLoader<InterstitialAd> {

    public InterstitialAdLoader(Context context, AdSignal signalInfo, e.g.a.a.a.l.c config, e.g.a.a.a.d_2 errorHandler, e.g.a.a.a.f_2 listener) {
        super(context, config, signalInfo, errorHandler);
        callbacks = new InterstitialLoadHolder(listener, this);
    }

    @Override
    public void a(Activity activity) {
        // ad stays null until a load succeeds, so a show attempt before then reports the error
        // from b.f(config).
        if (ad != null) {
            ad.show(activity);
        } else {
            errorHandler.handleError(e.g.a.a.a.b.f(config));
        }
    }

    @Override
    protected void performLoad(AdRequest adRequest, e.g.a.a.a.l.b listener) {
        InterstitialAd.load(context, config.b(), adRequest, ((InterstitialLoadHolder) callbacks).getLoadCallback());
    }
}
