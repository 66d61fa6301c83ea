package e.g.a.a.a.l;

/**
 * Load listener of an ad loader.
 */
public interface b {
    void onAdLoaded();
}
