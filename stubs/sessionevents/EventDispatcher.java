/*
 * Stand-in for media3's DrmSessionEventListener.EventDispatcher under the name the session copy
 * uses: the window index and period its events are sent for.
 */
package sessionevents;

import source.PeriodId;

public class EventDispatcher {
    public final int index;
    public final PeriodId periodId;

    public EventDispatcher(int index, PeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }
}
