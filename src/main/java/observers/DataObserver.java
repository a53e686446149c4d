/*
 * Watches the pager adapter of a tab layout mediator (material's TabLayoutMediator
 * PagerAdapterObserver): any change of the adapter's data makes the mediator rebuild the tabs
 * (d). kind is kept as given.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.jg_2;

public final class DataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final jg_2 mediator;

    public DataObserver(int kind, jg_2 mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.d();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.d();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.d();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.d();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.d();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.d();
    }
}
