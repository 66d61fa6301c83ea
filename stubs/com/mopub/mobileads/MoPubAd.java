/*
 * Stand-in for the MoPub SDK class of this name, an ad service that no registry here serves: only
 * the members that MoPubUtils names, working locally with no ad server.
 */
package com.mopub.mobileads;

public interface MoPubAd {
}
