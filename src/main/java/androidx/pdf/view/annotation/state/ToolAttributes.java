// Stand-in for androidx.pdf's ToolAttributes (pdf-viewer is not served): what an annotation tool draws with: the index
// a of its brush size, the index b of its colour in the palette and that palette item c.
package androidx.pdf.view.annotation.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

import toolbar.event.ToolAttributesCreator;

public final class ToolAttributes implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ToolAttributesCreator();

    public final int a;
    public final int b;
    public final PaletteItem c;

    public ToolAttributes(int sizeIndex, int colorIndex, PaletteItem color) {
        this.a = sizeIndex;
        this.b = colorIndex;
        this.c = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeInt(this.b);
        dest.writeParcelable(this.c, flags);
    }
}
