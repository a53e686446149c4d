/*
 * The analytics collector of the app's player copy as its media source and queue tasks reach it
 * (media3's DefaultAnalyticsCollector in this copy's names): the media period queue tracker, the
 * player whose timeline it reads, and the load events of each media period. No analytics listener
 * is put on it in this app, so the load events are reported to nobody.
 */
package app.analytics;

import app.dispatch4.ItemInfo;
import app.dispatch4.ResultItem;
import app.mediaload.MediaQueryColumn;
import app.playback.PlayerHost;
import app.tracker.MultiHolder;

public class AnalyticsHub {
    public final MultiHolder queueTracker = new MultiHolder();
    public PlayerHost player;

    public AnalyticsHub(PlayerHost player) {
        this.player = player;
    }

    /** A load of the period (in window windowIndex) started. */
    public void onLoadStarted(int windowIndex, ItemInfo periodId, MediaQueryColumn loadData) {
    }

    /** A load of the period (in window windowIndex) completed. */
    public void onLoadCompleted(int windowIndex, ItemInfo periodId, ResultItem loadData) {
    }

    /** A load of the period (in window windowIndex) failed with error. */
    public void onLoadError(int windowIndex, ItemInfo periodId, Exception error) {
    }
}
