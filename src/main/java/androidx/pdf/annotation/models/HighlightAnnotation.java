// Stand-in for androidx.pdf's HighlightAnnotation (pdf-viewer is not served): a highlight on page a over the rectangles
// b, in colour c.
package androidx.pdf.annotation.models;

import android.graphics.RectF;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class HighlightAnnotation extends PdfAnnotation {
    public final List b;
    public final int c;

    public HighlightAnnotation(int pageNum, int color, List bounds) {
        super(pageNum);
        this.b = bounds;
        this.c = color;
    }

    /** Reads the body that follows the kind. */
    public HighlightAnnotation(Parcel parcel) {
        super(parcel.readInt());
        this.c = parcel.readInt();
        ArrayList bounds = parcel.createTypedArrayList(RectF.CREATOR);
        this.b = bounds != null ? bounds : new ArrayList();
    }

    @Override
    public int kind() {
        return 2;
    }

    @Override
    public void writeBody(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeInt(this.c);
        dest.writeTypedList(this.b);
    }
}
