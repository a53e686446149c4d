/*
 * Stand-in for media3's BinarySearchSeeker.SeekTimestampConverter (the app carries its own copy of
 * the extractors) under the name the FLAC seeker uses: the sample index to look for at a time.
 */
package extract;

public interface TimeToSampleMapper {
    long toSampleIndex(long timeUs);
}
