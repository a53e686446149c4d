/*
 * Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult (the app carries its own copy
 * of the extractors) under the name the callers use: type 0 is the target found, -1 the position
 * overestimated, -2 underestimated; the timestamp and byte position narrow the next search.
 */
package seek;

public final class SearchResult {
    public final long timestampToUpdate;
    public final int type;
    public final long bytePositionToUpdate;

    public SearchResult(long timestampToUpdate, int type, long bytePositionToUpdate) {
        this.timestampToUpdate = timestampToUpdate;
        this.type = type;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
