/*
 * Stand-in for media3's MediaSource.MediaPeriodId under the name the app's media3 copy uses
 * (the period a media source event belongs to): callers only hold it and hand it on;
 * id is the real period id it stands for.
 */
package source;

import androidx.media3.exoplayer.source.MediaSource;

public class PeriodId {
    public final MediaSource.MediaPeriodId id;

    public PeriodId(MediaSource.MediaPeriodId id) {
        this.id = id;
    }
}
