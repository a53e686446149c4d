package app.cache.info;

/**
 * The view tag ids a view step uses (app.dispatch6.ShareTask kind 16): timestampTagId tags each
 * view with the time, resetTagId clears that tag; -1 turns a step off.
 */
public class TransferItem {
    public final int timestampTagId;
    public final int resetTagId;

    public TransferItem(int timestampTagId, int resetTagId) {
        this.timestampTagId = timestampTagId;
        this.resetTagId = resetTagId;
    }
}
