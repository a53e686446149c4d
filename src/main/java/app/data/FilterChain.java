/*
 * Room side of the selection-file DAO: the adapter its rows are inserted through, set by the
 * implementation.
 */
package app.data;

public abstract class FilterChain {
    public InsertAdapter insertAdapter;
}
