/*
 * Stand-in for the MoPub SDK class of this name, an ad service that no registry here serves: only
 * the members that MoPubUtils names, working locally with no ad server.
 */
package com.mopub.mobileads;

import android.content.Context;

import com.mopub.mobileads.factories.AdViewControllerFactory;

public class MoPubInterstitial implements MoPubAd {
    private final AdViewController mAdViewController;

    public MoPubInterstitial(Context context, String adUnitId) {
        mAdViewController = AdViewControllerFactory.create(context, this, adUnitId);
        mAdViewController.setAdUnitId(adUnitId);
    }

    public void load() {
        mAdViewController.loadAd();
    }
}
