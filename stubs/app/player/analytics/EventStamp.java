/*
 * Stands in for media3's AnalyticsListener.EventTime under the name the player code uses: when
 * an event happened and for which media period.
 */
package app.player.analytics;

public final class EventStamp {
    public final long realtimeMs;
    public final Object mediaPeriodId;

    public EventStamp(long realtimeMs, Object mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}
