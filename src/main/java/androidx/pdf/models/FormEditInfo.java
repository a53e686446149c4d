// Stand-in for androidx.pdf's FormEditInfo (pdf-viewer is not served): an edit of form widget b on page a, of type c
// (0 click at point d, 1 selected indices f, 2 text e).
package androidx.pdf.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.TypedParcelCreator;
import pdf.document.PointF2;

public final class FormEditInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(22);

    public final int a;
    public final int b;
    public final int c;
    public final PointF2 d;
    public final String e;
    public final int[] f;

    public FormEditInfo(int pageNumber, int widgetIndex, int type, PointF2 point, String text, int[] selectedIndices) {
        this.a = pageNumber;
        this.b = widgetIndex;
        this.c = type;
        this.d = point;
        this.e = text;
        this.f = selectedIndices;
    }

    /** As the callers build it with a mask of defaulted values (16: no text, 32: no indices). */
    public FormEditInfo(int pageNumber, int widgetIndex, int type, PointF2 point, String text, int[] selectedIndices, int defaults) {
        this(pageNumber, widgetIndex, type, point, (defaults & 16) != 0 ? null : text, (defaults & 32) != 0 ? null : selectedIndices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeInt(this.b);
        dest.writeInt(this.c);
        dest.writeIntArray(this.f);
        dest.writeString(this.e);
        if (this.d != null) {
            dest.writeInt(this.d.page);
            dest.writeFloat(this.d.x);
            dest.writeFloat(this.d.y);
        } else {
            dest.writeInt(-1);
        }
    }
}
