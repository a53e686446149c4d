/*
 * Owner of the player's analytics, whose queue tracker is updated when the media period queue
 * changes.
 */
package app.exo;

import app.analytics.AnalyticsHub;

public class QueueHost {
    public AnalyticsHub analytics;
}
