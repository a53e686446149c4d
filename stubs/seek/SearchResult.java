/*
 * Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult (the app carries its own copy
 * of the extractors) under the name the callers use: type 0 is the target found, -1 the position
 * overestimated, -2 underestimated, -3 no timestamp in range (NO_RESULT); the timestamp and byte
 * position narrow the next search.
 */
package seek;

public final class SearchResult {
    /** No timestamp in the searched range: type -3, timestamp and position unset. */
    public static final SearchResult NO_RESULT = new SearchResult(-9223372036854775807L, -3, -1L);

    public final long timestampToUpdate;
    public final int type;
    public final long bytePositionToUpdate;

    public SearchResult(long timestampToUpdate, int type, long bytePositionToUpdate) {
        this.timestampToUpdate = timestampToUpdate;
        this.type = type;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
