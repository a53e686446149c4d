/*
 * Stand-in for media3's BinarySearchSeeker.TimestampSeeker (the app carries its own copy of the
 * extractors) under the name the TS seeker uses: c looks around the input's position for the target
 * timestamp, d is told when the seek has finished.
 */
package extractor;

public interface TimestampSeeker {
    TimestampSearchResult c(ExtractorInput input, long targetTimestamp);

    void d();
}
