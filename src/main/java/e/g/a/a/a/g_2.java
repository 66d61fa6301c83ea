package e.g.a.a.a;

/**
 * Listener of a rewarded ad: the interstitial events and the reward.
 */
public interface g_2 extends f_2 {
    void onUserEarnedReward();
}
