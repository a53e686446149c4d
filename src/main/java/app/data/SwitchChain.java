/*
 * Room side of a DAO whose rows are inserted as lists: the insert adapter, set by the
 * implementation.
 */
package app.data;

public abstract class SwitchChain {
    public InsertAdapter insertAdapter;
}
