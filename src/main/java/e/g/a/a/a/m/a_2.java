package e.g.a.a.a.m;

/**
 * Listener of a signal collection.
 */
public interface a_2 {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
