// Stand-in for DataStore's internal Final state (the datastore library is not served) under the name the callers use:
// the store is closed; collecting rethrows error.
package datastore;

public final class FailedState extends StoreState {
    public final Throwable error;

    public FailedState(Throwable error) {
        this.error = error;
    }
}
