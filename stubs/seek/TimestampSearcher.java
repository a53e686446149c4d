/*
 * Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker (the app carries its own copy of
 * the extractors) under the name the callers use: looks around the input's position for the
 * target timestamp; onSeekDone is told when a seek has ended (onSeekFinished; nothing by default).
 */
package seek;

public interface TimestampSearcher {
    SearchResult search(SeekInput input, long targetTimestamp);

    default void onSeekDone() {
    }
}
