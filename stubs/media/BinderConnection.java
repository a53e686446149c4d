/*
 * Stand-in for the static release state of media3's DefaultAudioSink (of the app's player copy)
 * under the name the callers use: audio tracks are released on a shared executor, counted under
 * lock; the release that brings releaseCount to zero shuts the executor down and clears it.
 */
package media;

import java.util.concurrent.ExecutorService;

public final class BinderConnection {
    public static final Object lock = new Object();
    public static int releaseCount;
    public static ExecutorService releaseExecutor;

    private BinderConnection() {
    }
}
