/*
 * Stand-in for media3's TrackOutput (the app carries its own copy of the extractors) under the name
 * the closed-caption reader uses: told the format of its track.
 */
package extract;

public interface TrackSink {
    void format(androidx.media3.common.b format);

    /** The same call under the name app.core.DataHolder uses. */
    default void setFormat(androidx.media3.common.b format) {
        format(format);
    }
}
