/*
 * Room side of a DAO whose rows are inserted in batches: the insert adapter, set by the
 * implementation.
 */
package app.data;

public abstract class BatchLoader {
    public InsertAdapter insertAdapter;
}
