/*
 * Stand-in for media3's BinarySearchSeeker.TimestampSeeker (the app carries its own copy of the
 * extractors) under the name the PS seeker uses: looks around the input's position for the target
 * timestamp, and is told when the seek has finished.
 */
package extractor;

public interface TimestampSearch {
    SearchOutcome searchForTimestamp(SeekableInput input, long targetTimestamp);

    void onSeekFinished();
}
