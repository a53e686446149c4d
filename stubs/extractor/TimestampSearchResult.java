/*
 * Stand-in for media3's BinarySearchSeeker.TimestampSearchResult (the app carries its own copy of
 * the extractors) under the name the TS seeker uses: type 0 is the target found, -1 the position
 * overestimated, -2 underestimated, -3 no timestamp in the range; the timestamp and byte position
 * narrow the next search.
 */
package extractor;

public final class TimestampSearchResult {
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE =
            new TimestampSearchResult(-9223372036854775807L, -3, -1L);

    public final long timestampToUpdate;
    public final int type;
    public final long bytePositionToUpdate;

    public TimestampSearchResult(long timestampToUpdate, int type, long bytePositionToUpdate) {
        this.timestampToUpdate = timestampToUpdate;
        this.type = type;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
