/*
 * Stands in for DataStore's store implementation under the renamed name the datastore code uses
 * (DataStore is not served): c(store, finalState) makes the closed store's final state its state.
 */
package app.paging;

public class c0_2 {
    public volatile i1 state;

    public static void c(c0_2 store, p0_2 finalState) {
        store.state = finalState;
    }
}
