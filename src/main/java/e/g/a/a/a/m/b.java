package e.g.a.a.a.m;

import android.content.Context;

/**
 * Collects the signals of interstitial and rewarded ad units.
 */
public interface b {
    void a(Context context, String[] interstitialIds, String[] rewardedIds, a_2 listener);
}
