/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name the callers use: DEFAULT is the
 * default dispatcher, handing its work on to the real Dispatchers.Default.
 */
package coroutines;

import coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler DEFAULT = new DefaultScheduler();

    private Dispatchers() {
    }
}
