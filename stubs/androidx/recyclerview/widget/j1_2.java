/*
 * Stand-in for recyclerview's RecyclerView.AdapterDataObserver under the short name j1_2: told
 * about changes of an adapter's data. The callers override the short names; each real callback
 * hands on to one of them: a onChanged, b and c onItemRangeChanged (with and without payload),
 * d onItemRangeInserted, e onItemRangeRemoved.
 */
package androidx.recyclerview.widget;

public abstract class j1_2 extends RecyclerView.AdapterDataObserver {

    /** The whole data set changed. */
    public void a() {
    }

    /** itemCount items from positionStart changed, with payload. */
    public void b(int positionStart, int itemCount, Object payload) {
        c(positionStart, itemCount);
    }

    /** itemCount items from positionStart changed. */
    public void c(int positionStart, int itemCount) {
    }

    /** itemCount items were inserted at positionStart. */
    public void d(int positionStart, int itemCount) {
    }

    /** itemCount items were removed from positionStart. */
    public void e(int positionStart, int itemCount) {
    }

    @Override
    public void onChanged() {
        a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        c(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        b(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        e(positionStart, itemCount);
    }
}
