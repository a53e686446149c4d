// Stand-in for androidx.pdf's UiSelectionBoundary (pdf-viewer is not served): one end of a selection as the viewer
// shows it: the point a (page points) and whether the text there runs right to left (b).
package androidx.pdf.selection;

import android.os.Parcel;
import android.os.Parcelable;

import app.coroutines.UiSelectionBoundaryCreator;

public final class UiSelectionBoundary implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UiSelectionBoundaryCreator();

    public final k4.n_2 a;
    public final boolean b;

    public UiSelectionBoundary(k4.n_2 point, boolean rightToLeft) {
        this.a = point;
        this.b = rightToLeft;
    }

    public UiSelectionBoundary(Parcel parcel) {
        int page = parcel.readInt();
        float x = parcel.readFloat();
        float y = parcel.readFloat();
        this.a = new k4.n_2(x, y, page);
        this.b = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a.a);
        dest.writeFloat(this.a.b);
        dest.writeFloat(this.a.c);
        dest.writeInt(this.b ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiSelectionBoundary)) {
            return false;
        }
        UiSelectionBoundary other = (UiSelectionBoundary) obj;
        return this.b == other.b && this.a.a == other.a.a && this.a.b == other.a.b && this.a.c == other.a.c;
    }

    @Override
    public int hashCode() {
        return ((((this.a.a * 31) + Float.hashCode(this.a.b)) * 31 + Float.hashCode(this.a.c)) * 31) + Boolean.hashCode(this.b);
    }
}
