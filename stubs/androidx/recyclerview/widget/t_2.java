/*
 * Stand-in for recyclerview's DiffUtil.DiffResult under the short name t_2: a(...) hands the
 * computed changes on to a ListUpdateCallback (DiffResult.dispatchUpdatesTo).
 */
package androidx.recyclerview.widget;

public final class t_2 {

    private final DiffUtil.DiffResult result;

    public t_2(DiffUtil.DiffResult result) {
        this.result = result;
    }

    /** Tells callback about every insert, removal, move and change. */
    public void a(ListUpdateCallback callback) {
        result.dispatchUpdatesTo(callback);
    }
}
