/*
 * Room side of the app-info DAO: the adapters its inserts and updates run through, set by the
 * implementation.
 */
package app.data;

public abstract class ListHolder {
    public InsertAdapter insertAdapter;
    public UpdateAdapter updateAdapter;
}
