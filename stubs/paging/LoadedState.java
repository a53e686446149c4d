/*
 * Stand-in for DataStore's Data state under the name the callers use (DataStore is not served):
 * the store's data once it has been read, with the version it was read at.
 */
package paging;

public class LoadedState extends PagingState {
    public final Object value;

    public LoadedState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
