/*
 * Forwards a click on a palette item to a callback, passing the holder's current binding adapter
 * position.
 */
package pdf.palette.ui;

import dramerex.pu_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaletteItemClickListener implements View.OnClickListener {
    public final PaletteViewHolder holder;
    public final pu_2 onItemClick;

    public PaletteItemClickListener(final PaletteViewHolder holder, final pu_2 onItemClick) {
        this.holder = holder;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(final View v) {
        RecyclerView.ViewHolder holder = this.holder;
        if (holder.getBindingAdapterPosition() == -1) {
            return;
        }
        final Integer bindingAdapterPosition = holder.getBindingAdapterPosition();
        onItemClick.invoke(bindingAdapterPosition);
    }
}
