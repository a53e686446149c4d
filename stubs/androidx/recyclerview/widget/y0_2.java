/*
 * Stand-in for recyclerview's ListAdapter under the short name y0_2: a RecyclerView adapter over
 * the list held by its g_2 differ (AsyncListDiffer). The callers reach the differ as b, b_2 or
 * differ; all three are the same object.
 */
package androidx.recyclerview.widget;

public abstract class y0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The list differ; b_2 and differ are the same object. */
    public final Object b;
    public final Object b_2;
    public final Object differ;

    public y0_2(d_2 diffCallback) {
        g_2<Object> listDiffer = new g_2<>(this, diffCallback);
        this.b = listDiffer;
        this.b_2 = listDiffer;
        this.differ = listDiffer;
    }

    @Override
    public int getItemCount() {
        return ((g_2<?>) b).f.size();
    }
}
