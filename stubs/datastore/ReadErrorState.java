// Stand-in for DataStore's internal ReadException state (the datastore library is not served) under the name the
// callers use: reading the data failed with error.
package datastore;

public final class ReadErrorState extends StoreState {
    public final Throwable error;

    public ReadErrorState(Throwable error) {
        this.error = error;
    }
}
