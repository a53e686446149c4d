/*
 * Immutable toolbar event pairing a selected colour index with its palette item; equality needs
 * both to match, and the hash mixes both.
 */
package toolbar.event;

import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

import g00.Intrinsics;

public final class ColorSelected implements ToolbarEvent {

    public final PaletteItem paletteItem;
    public final int selectedColorIndex;

    public ColorSelected(int selectedColorIndex, PaletteItem paletteItem) {
        Intrinsics.f(paletteItem, "paletteItem");
        this.selectedColorIndex = selectedColorIndex;
        this.paletteItem = paletteItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSelected)) {
            return false;
        }
        ColorSelected colorSelected = (ColorSelected) obj;
        // The index is compared first, and the palette items go to Intrinsics.a only when the
        // indices agree.
        if (this.selectedColorIndex != colorSelected.selectedColorIndex || !Intrinsics.a(this.paletteItem, colorSelected.paletteItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The index times 31 plus the item's hash; for example, index 2 gives 62 plus
        // paletteItem.hashCode(), and a null item would throw here.
        return this.paletteItem.hashCode() + (Integer.hashCode(this.selectedColorIndex) * 31);
    }

    public final String toString() {
        return "ColorSelected(selectedColorIndex=" + this.selectedColorIndex + ", paletteItem=" + this.paletteItem + ")";
    }
}
