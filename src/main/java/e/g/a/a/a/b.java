package e.g.a.a.a;

import e.g.a.a.a.l.c;

/**
 * The error handed to an error handler.
 */
public class b {
    private final String message;

    private b(String message) {
        this.message = message;
    }

    /**
     * A load asked for without a signal.
     */
    public static b d(c config) {
        return new b("Missing signal for ad unit " + config.b());
    }

    /**
     * A show asked for before an ad has loaded.
     */
    public static b f(c config) {
        return new b("Ad unit " + config.b() + " has no loaded ad to show");
    }

    public String getMessage() {
        return message;
    }
}
