/*
 * Request to delete the files of one group of the cleaner page; Long.MIN_VALUE means all items.
 */
package app.cleaner;

public final class DeleteRequest {
    public final long groupId;

    public DeleteRequest(long groupId) {
        this.groupId = groupId;
    }
}
