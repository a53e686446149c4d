/*
 * Stand-in for media3's MediaSource.MediaPeriodId under the name the app's media3 copy uses
 * (the playing, reading and loading periods of the analytics queue): callers only hold it and hand it on;
 * id is the real period id it stands for.
 */
package source;

import androidx.media3.exoplayer.source.MediaSource;

public class KeyAlias {
    public final MediaSource.MediaPeriodId id;

    public KeyAlias(MediaSource.MediaPeriodId id) {
        this.id = id;
    }
}
