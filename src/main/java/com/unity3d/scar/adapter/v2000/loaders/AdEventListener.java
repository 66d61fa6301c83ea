package com.unity3d.scar.adapter.v2000.loaders;

/**
 * Base class for the callback holders of the ad loaders.
 */
public class AdEventListener {

    /**
     * Called with the load listener before an ad is loaded.
     */
    public void onAdEvent(e.g.a.a.a.l.b listener) {
    }
}
