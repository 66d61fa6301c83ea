/*
 * Stand-in for the MoPub SDK class of this name, an ad service that no registry here serves: only
 * the members that MoPubUtils names, working locally with no ad server.
 */
package com.mopub.mobileads.factories;

import android.content.Context;

import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;

public class AdViewControllerFactory {
    protected static AdViewControllerFactory instance = new AdViewControllerFactory();

    public static AdViewController create(Context context, Object adObject, String adUnitId) {
        return instance.internalCreate(context, adObject, adUnitId);
    }

    protected AdViewController internalCreate(Context context, Object adObject, String adUnitId) {
        return new AdViewController(context, (MoPubAd) adObject);
    }
}
