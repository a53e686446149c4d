/*
 * Room side of the media-thumbs DAO: the adapter a thumbnail row is inserted through, set by the
 * implementation.
 */
package app.data;

public abstract class ImageHolder {
    public InsertAdapter insertAdapter;
}
