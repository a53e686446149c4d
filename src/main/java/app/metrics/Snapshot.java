package app.metrics;

import android.os.SystemClock;

import java.util.List;

public final class Snapshot {
    public String label;
    public List items;
    public String source;
    public String target;
    public String title;
    /** The remote file command's fields (action, path, session), sent as JSON with target. */
    public String action;
    public String path;
    public String session;

    /**
     * Returns a new instance with every field left null; callers fill them.
     */
    public static Snapshot create() {
        Snapshot snapshot = new Snapshot();
        System.currentTimeMillis();
        SystemClock.elapsedRealtime();
        return snapshot;
    }
}
