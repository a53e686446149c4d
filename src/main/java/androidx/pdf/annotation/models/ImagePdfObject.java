// Stand-in for androidx.pdf's ImagePdfObject (pdf-viewer is not served): an image a placed within bounds b.
package androidx.pdf.annotation.models;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Parcel;

public final class ImagePdfObject extends PdfObject {
    public final Bitmap a;
    public final RectF b;

    public ImagePdfObject(Bitmap bitmap, RectF bounds) {
        this.a = bitmap;
        this.b = bounds;
    }

    /** Reads the body that follows the kind. */
    public ImagePdfObject(Parcel parcel) {
        this.a = parcel.readTypedObject(Bitmap.CREATOR);
        this.b = parcel.readTypedObject(RectF.CREATOR);
    }

    @Override
    public int kind() {
        return 2;
    }

    @Override
    public void writeBody(Parcel dest, int flags) {
        dest.writeTypedObject(this.a, flags);
        dest.writeTypedObject(this.b, flags);
    }
}
