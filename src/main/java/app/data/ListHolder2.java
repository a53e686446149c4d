/*
 * Room side of a second list-inserting DAO: the insert adapter, set by the implementation.
 */
package app.data;

public abstract class ListHolder2 {
    public InsertAdapter insertAdapter;
}
