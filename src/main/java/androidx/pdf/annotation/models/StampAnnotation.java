// Stand-in for androidx.pdf's StampAnnotation (pdf-viewer is not served): a stamp on page a within bounds b, made of
// the page objects c.
package androidx.pdf.annotation.models;

import android.graphics.RectF;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class StampAnnotation extends PdfAnnotation {
    public final RectF b;
    public final List c;

    public StampAnnotation(int pageNum, RectF bounds, List objects) {
        super(pageNum);
        this.b = bounds;
        this.c = objects;
    }

    /** Reads the body that follows the kind. */
    public StampAnnotation(Parcel parcel) {
        super(parcel.readInt());
        this.b = parcel.readTypedObject(RectF.CREATOR);
        ArrayList objects = parcel.createTypedArrayList(PdfObject.CREATOR);
        this.c = objects != null ? objects : new ArrayList();
    }

    @Override
    public int kind() {
        return 1;
    }

    @Override
    public void writeBody(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeTypedObject(this.b, flags);
        dest.writeTypedList(this.c);
    }
}
