/*
 * Stand-in for DataStore's State under the name the callers use (DataStore is not served): a
 * state of the store's data with the version it was read at.
 */
package paging;

public abstract class PagingState {
    public final int version;

    public PagingState(int version) {
        this.version = version;
    }
}
