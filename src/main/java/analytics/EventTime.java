/*
 * When an analytics event of the app's media player copy happened: the timeline then, and the
 * period the event belongs to (null when it belongs to none).
 */
package analytics;

import media.Timeline;
import source.PeriodId;

public final class EventTime {
    public final Timeline timeline;
    public final PeriodId periodId;

    public EventTime(Timeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
