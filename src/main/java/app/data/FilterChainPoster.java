/*
 * Room side of the runtime-record DAO: the adapter a record is inserted through, set by the
 * implementation.
 */
package app.data;

public abstract class FilterChainPoster {
    public InsertAdapter insertAdapter;
}
