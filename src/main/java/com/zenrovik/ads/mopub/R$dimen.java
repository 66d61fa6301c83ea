/*
 * Empty holder class; its private constructor blocks any outside instantiation.
 */
package com.zenrovik.ads.mopub;

public final class R$dimen {
    private R$dimen() {
    }
}
