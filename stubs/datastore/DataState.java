// Stand-in for DataStore's internal Data state (the datastore library is not served) under the name the callers use:
// the current value.
package datastore;

public final class DataState extends StoreState {
    public final Object value;

    public DataState(Object value) {
        this.value = value;
    }
}
