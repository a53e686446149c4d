// Stand-in for DataStore's internal State (the datastore library is not served) under the name the callers use: what
// the store's state flow holds (not read yet, data, a failed read, a failed write).
package datastore;

public abstract class StoreState {
}
