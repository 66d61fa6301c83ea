package com.unity3d.scar.adapter.v2000.loaders;

/**
 * Base class for the callback holders of the ad loaders.
 */
public class AdEventListener {

    /**
     * The load listener that the holder tells once an ad has loaded.
     */
    protected e.g.a.a.a.l.b loadListener;

    /**
     * Called with the load listener before an ad is loaded.
     */
    public void onAdEvent(e.g.a.a.a.l.b listener) {
        loadListener = listener;
    }
}
