/*
 * The analytics collector of the app's media player copy, as its listeners read it: the time of the
 * last event of each kind, by event kind.
 */
package analytics;

import android.util.SparseArray;

public final class EventCollector {
    /** The EventTime of the last event of each kind. */
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
}
