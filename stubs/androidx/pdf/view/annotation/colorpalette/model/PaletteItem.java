// Stand-in for androidx.pdf's PaletteItem (pdf-viewer is not served): an entry of the annotation colour palette; b()
// is its label, which the palette reads out as the item's description.
package androidx.pdf.view.annotation.colorpalette.model;

import android.os.Parcelable;

public abstract class PaletteItem implements Parcelable {
    public abstract String b();
}
