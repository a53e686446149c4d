/*
 * Stands in for DataStore's UnInitialized state: the store has not read its data yet. b is the
 * one instance.
 */
package app.paging;

public final class j1_2 extends i1 {
    public static final j1_2 b = new j1_2();

    private j1_2() {
        super(-1);
    }
}
