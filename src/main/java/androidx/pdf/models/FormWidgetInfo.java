// Stand-in for androidx.pdf's FormWidgetInfo (pdf-viewer is not served): a form widget of type a, index b, bounds c,
// text d, accessibility label e; read-only f, multi-select g, editable h, multi-line i; maximum length j, font size k,
// options l (ListItem).
package androidx.pdf.models;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.creators.TypedParcelCreator;

public final class FormWidgetInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);

    public final int a;
    public final int b;
    public final Rect c;
    public final String d;
    public final String e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final int j;
    public final float k;
    public final List l;

    public FormWidgetInfo(int type, int index, Rect bounds, String text, String label, boolean readOnly,
            boolean multiSelect, boolean editable, boolean multiLine, int maxLength, float fontSize, List options) {
        this.a = type;
        this.b = index;
        this.c = bounds;
        this.d = text;
        this.e = label;
        this.f = readOnly;
        this.g = multiSelect;
        this.h = editable;
        this.i = multiLine;
        this.j = maxLength;
        this.k = fontSize;
        this.l = options;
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
        dest.writeString(this.d);
        dest.writeString(this.e);
        dest.writeInt(this.f ? 1 : 0);
        dest.writeInt(this.g ? 1 : 0);
        dest.writeInt(this.h ? 1 : 0);
        dest.writeInt(this.i ? 1 : 0);
        dest.writeInt(this.j);
        dest.writeFloat(this.k);
        dest.writeTypedList(this.l);
    }
}
