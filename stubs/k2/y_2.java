// Stands in for the AudioTrack release state of media3's DefaultAudioSink under a short name (the
// app's renamed media copy): q is the lock, s the number of releases pending and r the executor
// that releases audio tracks, shut down and cleared once none is pending.
package k2;

import java.util.concurrent.ExecutorService;

public final class y_2 {
    public static final Object q = new Object();
    public static int s;
    public static ExecutorService r;

    private y_2() {}
}
