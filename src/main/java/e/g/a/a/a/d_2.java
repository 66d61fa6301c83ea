package e.g.a.a.a;

/**
 * Error handler of the ad loaders.
 */
public interface d_2 {
    void handleError(b error);
}
