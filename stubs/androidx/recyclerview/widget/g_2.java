/*
 * Stand-in for recyclerview's AsyncListDiffer under the short name g_2: b(...) submits a new list
 * (AsyncListDiffer.submitList), which is compared with the current one off the main thread; f
 * is the current list once the adapter has been told the changes.
 */
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public class g_2<T> {

    /** The current list (read-only). */
    public List<T> f = Collections.emptyList();
    private final AsyncListDiffer<T> differ;

    @SuppressWarnings("unchecked")
    public g_2(RecyclerView.Adapter<?> adapter, d_2 callback) {
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(adapter),
                new AsyncDifferConfig.Builder<T>((DiffUtil.ItemCallback<T>) (DiffUtil.ItemCallback<?>) callback).build());
        this.differ.addListListener((previous, current) -> f = current);
    }

    /** Submits newList; commitCallback (may be null) runs once it is the current list. */
    public void b(List<T> newList, Runnable commitCallback) {
        differ.submitList(newList, commitCallback);
    }
}
