/*
 * Stand-in for the Google Mobile Ads SDK class of this name, an ad service that no registry here
 * serves: only what this library calls, working locally with no ad server.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(request, callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        play(activity, null);
    }
}
