// Stand-in for androidx.pdf's AnnotationToolbarState (pdf-viewer is not served): the state the annotation toolbar
// shows: the selected tool a ("PEN", "HIGHLIGHTER", "ERASER"), whether the tools are enabled (b), undo (c) and redo
// (d) available, the brush size selector (e), f, the colour palette (g) shown, the pen (h) and highlighter (i)
// attributes, the dock orientation j (0, 1, 2) and whether the tool tray is expanded (k).
package androidx.pdf.view.annotation.state;

import android.os.Parcel;
import android.os.Parcelable;

import toolbar.event.BririRioStateCreator;

public final class AnnotationToolbarState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BririRioStateCreator();

    public final String a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final ToolAttributes h;
    public final ToolAttributes i;
    public final int j;
    public final boolean k;

    public AnnotationToolbarState(String tool, boolean b, boolean c, boolean d, boolean e, boolean f, boolean g,
            ToolAttributes pen, ToolAttributes highlighter, int dockOrientation, boolean expanded) {
        this.a = tool;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = pen;
        this.i = highlighter;
        this.j = dockOrientation;
        this.k = expanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
        dest.writeByte((byte) (this.b ? 1 : 0));
        dest.writeByte((byte) (this.c ? 1 : 0));
        dest.writeByte((byte) (this.d ? 1 : 0));
        dest.writeByte((byte) (this.e ? 1 : 0));
        dest.writeByte((byte) (this.f ? 1 : 0));
        dest.writeByte((byte) (this.g ? 1 : 0));
        dest.writeParcelable(this.h, flags);
        dest.writeParcelable(this.i, flags);
        dest.writeInt(this.j);
        dest.writeByte((byte) (this.k ? 1 : 0));
    }
}
