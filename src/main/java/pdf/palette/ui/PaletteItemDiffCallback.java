/*
 * A shared diff callback for palette items that uses equals to decide both whether two items are
 * the same and whether their contents match.
 */
package pdf.palette.ui;

import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.recyclerview.widget.d_2;

import h00.k_2;

public final class PaletteItemDiffCallback extends d_2 {
    public static final PaletteItemDiffCallback INSTANCE = new PaletteItemDiffCallback();

    @Override
    public boolean areContentsTheSame(final Object oldObject, final Object newObject) {
        PaletteItem oldItem = (PaletteItem) oldObject;
        PaletteItem newItem = (PaletteItem) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    /**
     * Because identity also uses full equality, any pair that passes here also passes
     * areContentsTheSame. An edited item is therefore reported as a different item rather than a
     * changed one.
     */
    @Override
    public boolean areItemsTheSame(final Object oldObject, final Object newObject) {
        PaletteItem oldItem = (PaletteItem) oldObject;
        PaletteItem newItem = (PaletteItem) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return oldItem.equals(newItem);
    }
}
