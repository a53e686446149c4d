/*
 * Room side of the trash DAO: the adapter a trash item is updated through, set by the
 * implementation.
 */
package app.data;

public abstract class TrashHolder {
    public UpdateAdapter updateAdapter;
}
