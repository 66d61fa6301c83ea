package e.g.a.a.a;

/**
 * Listener of an interstitial ad's load failure and play events.
 */
public interface f_2 {
    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onAdFailedToShow(int code, String message);
}
