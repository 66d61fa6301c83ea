package e.g.a.a.a;

/**
 * Waiter of one signal collection: counts the signals still pending and runs its task once, when
 * none is.
 */
public class a_2 {
    private int pending;
    private Runnable task;

    /**
     * Counts one more pending signal.
     */
    public synchronized void a() {
        pending++;
    }

    /**
     * Runs the runnable once no signal is pending; at once when none is.
     */
    public void b(Runnable runnable) {
        synchronized (this) {
            task = runnable;
        }
        runIfDone();
    }

    /**
     * Counts one pending signal as done.
     */
    public void c() {
        synchronized (this) {
            pending--;
        }
        runIfDone();
    }

    private void runIfDone() {
        Runnable ready;
        synchronized (this) {
            if (pending > 0 || task == null) {
                return;
            }
            ready = task;
            task = null;
        }
        ready.run();
    }
}
