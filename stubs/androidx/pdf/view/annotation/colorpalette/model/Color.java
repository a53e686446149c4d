// Stand-in for androidx.pdf's colour palette item (pdf-viewer is not served): a colour a with its label (b()), the
// outline colour c drawn around it and the colour d of the tick shown when it is selected.
package androidx.pdf.view.annotation.colorpalette.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Color extends PaletteItem {
    public static final Parcelable.Creator<Color> CREATOR = new Parcelable.Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel parcel) {
            String label = parcel.readString();
            return new Color(label != null ? label : "", parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };

    public final String label;
    public final int a;
    public final int c;
    public final int d;

    public Color(String label, int color, int outlineColor, int tickColor) {
        this.label = label;
        this.a = color;
        this.c = outlineColor;
        this.d = tickColor;
    }

    @Override
    public String b() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Color)) {
            return false;
        }
        Color other = (Color) obj;
        return this.label.equals(other.label) && this.a == other.a && this.c == other.c && this.d == other.d;
    }

    @Override
    public int hashCode() {
        return ((this.label.hashCode() * 31 + this.a) * 31 + this.c) * 31 + this.d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.a);
        dest.writeInt(this.c);
        dest.writeInt(this.d);
    }
}
