/*
 * Room side of a list-inserting DAO: the insert adapter, set by the implementation.
 */
package app.data;

public abstract class FilterChainWrapper {
    public InsertAdapter insertAdapter;
}
