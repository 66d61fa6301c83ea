/*
 * Stand-in for the Google Mobile Ads SDK class of this name, an ad service that no registry here
 * serves: only what this library calls, working locally with no ad server.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
