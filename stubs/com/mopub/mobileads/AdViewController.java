/*
 * Stand-in for the MoPub SDK class of this name, an ad service that no registry here serves: only
 * the members that MoPubUtils names, working locally with no ad server.
 */
package com.mopub.mobileads;

import android.content.Context;

public class AdViewController {
    private String mAdUnitId;
    private AdResponse mAdResponse;

    public AdViewController(Context context, MoPubAd moPubAd) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd() {
        mAdResponse = new AdResponse(mAdUnitId);
    }
}
