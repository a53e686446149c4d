// Stand-in for DataStore's internal UnInitialized state (the datastore library is not served) under the name the callers
// use: no value has been read yet.
package datastore;

public final class UninitializedState extends StoreState {
    public static final UninitializedState INSTANCE = new UninitializedState();
}
