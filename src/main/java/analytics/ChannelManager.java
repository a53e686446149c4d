/*
 * The analytics collector of the app's player copy as the player bridge's tasks reach it (media3's
 * DefaultAnalyticsCollector in this file set's names): the media period queue tracker, the player
 * whose state it reads (host), and the load events of each media period. No analytics listener is
 * put on it in this app, so the load events are reported to nobody.
 */
package analytics;

import events.EventPayload;

import my.ExtractCallback;

import app.playback.PlayerHost;

import source.KeyAlias;
import source.LoadInfo;

public class ChannelManager {
    public ExtractCallback queueTracker;
    public PlayerHost host;

    /** A load of the period (in window windowIndex) completed. */
    public void onLoaded(int windowIndex, KeyAlias periodId, LoadInfo loadData) {
    }

    /** A load of the period (in window windowIndex) failed with error. */
    public void onFailed(int windowIndex, KeyAlias periodId, Exception error) {
    }

    /** The period's (in window windowIndex) downstream data changed. */
    public void onUpdate(int windowIndex, KeyAlias periodId, EventPayload loadData) {
    }
}
