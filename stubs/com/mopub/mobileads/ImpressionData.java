/*
 * Stand-in for the MoPub SDK class of this name, an ad service that no registry here serves: only
 * the members that MoPubUtils names, working locally with no ad server.
 */
package com.mopub.mobileads;

import java.util.Collections;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject mJson;

    ImpressionData(String adUnitId) {
        mJson = new JSONObject(Collections.singletonMap("adunit_id", adUnitId));
    }
}
