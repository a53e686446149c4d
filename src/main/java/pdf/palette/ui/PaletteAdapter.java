/*
 * Binds palette items from a diffed list to PaletteItemView holders, marking the item at
 * selectedPosition as selected and passing highlightEnabled along. A full bind sets the item, its
 * state and its content description. A bind carrying the "SelectionUpdated" payload refreshes only
 * the state. Recycling stops any animation and resets drawing fields before the holder is reused.
 */
package pdf.palette.ui;

import app.task2.ClassifiedAction;

import dramerex.pu_2;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.ViewGroup;

import androidx.pdf.view.annotation.colorpalette.PaletteItemView;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;

import h00.k_2;

import java.util.List;

public final class PaletteAdapter extends y0_2 {
    public boolean highlightEnabled;
    public int selectedPosition;
    public ClassifiedAction selectionTracker;

    public PaletteAdapter(final d_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        PaletteViewHolder holder = (PaletteViewHolder) viewHolder;
        k_2.f(holder, "holder");
        // current list of the inherited list differ
        Object itemObject = ((g_2) b).f.get(i);
        k_2.e(itemObject, "getItem(...)");
        PaletteItem item = (PaletteItem) itemObject;
        final boolean selected = i == this.selectedPosition;
        final boolean paletteEditToggle = this.highlightEnabled;
        final PaletteItemView paletteView = holder.paletteView;
        paletteView.setPaletteItem(item);
        paletteView.a(selected, paletteEditToggle);
        paletteView.setContentDescription(item.b());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        k_2.f(parent, "parent");
        Context context = parent.getContext();
        k_2.e(context, "getContext(...)");
        // Each holder gets a fresh item view, built from the parent's context, and a callback
        // object that refers to this adapter's handleItemClick by name.
        return new PaletteViewHolder(new PaletteItemView(context, null, 6, 0), new pu_2(1, this, PaletteAdapter.class, "handleItemClick", "handleItemClick(I)V", 0, 0, 3));

    }

    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder viewHolder) {
        PaletteViewHolder holder = (PaletteViewHolder) viewHolder;
        k_2.f(holder, "holder");
        super.onViewRecycled(holder);
        final PaletteItemView paletteView = holder.paletteView;
        // A still-running animation is cancelled before the reset, so it cannot keep changing the
        // view after the view is reused for another item.
        AnimatorSet animatorSet = paletteView.n;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        paletteView.setSelected(false);
        // The drawing fields go back to values derived from e. For example, e = 40 gives i = 20
        // and j = 40, with m at 0; invalidate then schedules a redraw.
        paletteView.i = paletteView.e / 2;
        paletteView.j = paletteView.e;
        paletteView.m = 0;
        paletteView.invalidate();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i, final List list) {
        PaletteViewHolder holder = (PaletteViewHolder) viewHolder;
        k_2.f(holder, "holder");
        k_2.f(list, "payloads");
        // contains uses equals, so only this exact string matches. Any other payload list, an
        // empty one included, goes to the superclass's three-argument bind.
        if (list.contains("SelectionUpdated")) {
            final boolean selected = i == this.selectedPosition;
            final boolean paletteEditToggle = this.highlightEnabled;
            holder.paletteView.a(selected, paletteEditToggle);
        } else {
            super.onBindViewHolder(holder, i, list);
        }
    }

    /**
     * Selects the clicked item: the old and the new selection are rebound with the
     * "SelectionUpdated" payload, which refreshes only their state.
     */
    public final void handleItemClick(final int position) {
        final int previous = this.selectedPosition;
        if (position == previous) {
            return;
        }
        this.selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous, "SelectionUpdated");
        }
        notifyItemChanged(position, "SelectionUpdated");
    }
}
