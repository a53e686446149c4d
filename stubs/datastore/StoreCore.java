// Stand-in for DataStore's internal store (the datastore library is not served) under the name the callers use: its
// state flow (currentState) and refresh. Plain stand-in: no storage is attached here, so a refresh has nothing to read
// and leaves the state as it is.
package datastore;

public class StoreCore {
    public final StateFlow stateFlow = new StateFlow();

    /** Reads the data again (force: even when a value is cached); nothing to read in this stand-in. */
    public static void refresh(StoreCore store, boolean force) {
    }

    /** The store's state as its flow holds it. */
    public static class StateFlow {
        private volatile StoreState state = UninitializedState.INSTANCE;

        public StoreState currentState() {
            return state;
        }
    }
}
