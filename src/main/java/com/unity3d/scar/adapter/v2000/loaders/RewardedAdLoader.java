/*
 * Loads a RewardedAd through the base load() and shows it. The RewardedLoadHolder built in the
 * constructor stores the loaded ad and supplies the reward listener that show uses.
 */
package com.unity3d.scar.adapter.v2000.loaders;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.v2000.signals.AdSignal;

import e.g.a.a.a.g_2;

/**
 * Loads and shows rewarded ads.
 */
public class RewardedAdLoader extends BaseAdLoader<RewardedAd> {
    public RewardedAdLoader(Context context, AdSignal signalInfo, e.g.a.a.a.l.c config, e.g.a.a.a.d_2 errorHandler, g_2 listener) {
        super(context, config, signalInfo, errorHandler);
        callbacks = new RewardedLoadHolder(listener, this);
    }

    @Override
    public void a(Activity activity) {
        if (ad != null) {
            // The holder's reward listener is passed to show so that an earned reward reaches the
            // g_2 listener; with no ad loaded, the error from b.f(config) is reported instead.
            ad.show(activity, ((RewardedLoadHolder) callbacks).getRewardListener());
        } else {
            errorHandler.handleError(e.g.a.a.a.b.f(config));
        }
    }

    @Override
    protected void performLoad(AdRequest adRequest, e.g.a.a.a.l.b listener) {
        RewardedAd.load(context, config.b(), adRequest, ((RewardedLoadHolder) callbacks).getLoadCallback());
    }
}
