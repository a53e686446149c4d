/*
 * Stands in for crash reporting's session settings (not served; nothing is reported): how many
 * custom exception events and complete sessions a report may keep.
 */
package app.playback;

public final class TransparentActAdapter {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public TransparentActAdapter(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
