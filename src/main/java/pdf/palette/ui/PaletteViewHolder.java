/*
 * Holds one PaletteItemView and wires its click listener once, at construction, to the given
 * callback through PaletteItemClickListener.
 */
package pdf.palette.ui;

import dramerex.pu_2;

import androidx.pdf.view.annotation.colorpalette.PaletteItemView;
import androidx.recyclerview.widget.RecyclerView;

public final class PaletteViewHolder extends RecyclerView.ViewHolder {
    public final PaletteItemView paletteView;

    public PaletteViewHolder(final PaletteItemView paletteView, final pu_2 onItemClick) {
        super(paletteView);
        this.paletteView = paletteView;
        paletteView.setOnClickListener(new PaletteItemClickListener(
                this,
                onItemClick
        ));
    }
}
