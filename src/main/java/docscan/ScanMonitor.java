/*
 * Watches the storage scan's walks through the file server: onWalkFinished is told when a walk's
 * result arrives, before the result is worked through, and keeps the time it came.
 */
package docscan;

public final class ScanMonitor {
    public static final ScanMonitor INSTANCE = new ScanMonitor();

    /** When the last walk finished (System.currentTimeMillis); 0 before the first one. */
    public volatile long lastWalkFinished;

    private ScanMonitor() {
    }

    public final void onWalkFinished() {
        lastWalkFinished = System.currentTimeMillis();
    }
}
