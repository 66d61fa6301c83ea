/*
 * Runs the same collection checks against the v1950 and v2000 collectors through suppliers, each
 * making a collector on a new registry so no entries carry over between runs. The collect helper
 * asserts that no failure callback came and hands back the collected string. The tests parse that
 * string as a JSON object keyed by ad unit id. The last test drives the waiter directly, finishing
 * its count on a second thread.
 */
package com.unity3d.scar.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    /**
     * Each call makes a collector on a fresh registry, as a caller does.
     */
    private static final List<Supplier<e.g.a.a.a.m.b>> COLLECTORS = Arrays.asList(
            () -> new com.unity3d.scar.adapter.v1950.signals.SignalCollector(
                    new com.unity3d.scar.adapter.v1950.signals.SignalRegistry()),
            () -> new com.unity3d.scar.adapter.v2000.signals.SignalCollector(
                    new com.unity3d.scar.adapter.v2000.signals.SignalRegistry()));

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns null if onSignalsCollected never ran.
     */
    private static String collect(Supplier<e.g.a.a.a.m.b> collector, Context context, String[] interstitialIds,
                                  String... rewardedIds) {
        Recorder listener = new Recorder();
        collector.get().a(context, interstitialIds, rewardedIds, listener);
        // "[]" is an empty list, so onSignalsCollectionFailed must not have been called.
        assertEquals("[]", listener.calls.toString());
        return listener.signals;
    }

    @Test
    public void collectsAQueryForEachAdUnit() throws Exception {
        for (Supplier<e.g.a.a.a.m.b> collector : COLLECTORS) {
            // Each query carries a fresh random UUID, so three ids should give three distinct
            // queries.
            JSONObject signals = new JSONObject(collect(collector, context, new String[]{"i1", "i2"}, "r1"));
            Set<String> queries = new HashSet<>();
            for (String id : new String[]{"i1", "i2", "r1"}) {
                assertTrue(id, !signals.isNull(id));
                queries.add(signals.getString(id));
            }
            // Exactly three keys: no entry beyond the requested ids.
            assertEquals(3, signals.length());
            assertEquals(3, queries.size());
        }
    }

    @Test
    public void dispatchRules() throws Exception {
        for (Supplier<e.g.a.a.a.m.b> collector : COLLECTORS) {
            // With no ids at all, the expected result is an empty string, not "{}".
            assertEquals("", collect(collector, context, new String[0]));
            // The same id as both interstitial and rewarded yields one key, since the registry
            // keeps one entry per id.
            assertEquals(1, new JSONObject(collect(collector, context, new String[]{"a"}, "a")).length());
            // A null context makes query generation fail with "Context is null", yet collect still
            // expects success, with the id present and holding a JSON null.
            JSONObject failed = new JSONObject(collect(collector, null, new String[]{"x"}));
            // has is needed too, since isNull is also true for a key that is absent.
            assertTrue(failed.has("x") && failed.isNull("x"));
        }
    }

    @Test
    public void waiterRunsOnceWhenTheLastSignalArrivesOnAnotherThread() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        e.g.a.a.a.a_2 waiter = new e.g.a.a.a.a_2();
        // Trace: two a calls make pending 2; b stores the task, but pending is 2, so nothing runs;
        // the first c leaves 1, so runs is still 0.
        waiter.a();
        waiter.a();
        waiter.b(runs::incrementAndGet);
        waiter.c();
        assertEquals(0, runs.get());
        // This c brings pending to 0, so the task runs once, on the other thread, and is cleared.
        Thread other = new Thread(waiter::c);
        other.start();
        // join makes sure that count-down has finished before the last c.
        other.join();
        // Pending goes to -1, but the task was set to null after running, so runs stays 1.
        waiter.c();
        assertEquals(1, runs.get());
    }
}
