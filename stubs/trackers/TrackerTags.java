// Stand-in for WorkManager's network state tracker log tag (NetworkStateTrackerKt's TAG, Logger.tagWithPrefix of
// "NetworkStateTracker") under the name the app's WorkManager copy reads it by, before it builds the legacy network
// tracker below API 28.
package trackers;

public final class TrackerTags {
    public static final String tag = "WM-NetworkStateTracker";

    private TrackerTags() {
    }
}
