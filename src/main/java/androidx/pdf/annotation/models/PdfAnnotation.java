// Stand-in for androidx.pdf's PdfAnnotation (pdf-viewer is not served): an annotation on page a; the parcel starts with
// the kind (1 stamp, 2 highlight), which the app's creator reads before the body.
package androidx.pdf.annotation.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.TypedParcelCreator;

public abstract class PdfAnnotation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);

    public final int a;

    public PdfAnnotation(int pageNum) {
        this.a = pageNum;
    }

    /** The kind written before the body. */
    public abstract int kind();

    /** Writes the body that follows the kind. */
    public abstract void writeBody(Parcel dest, int flags);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind());
        writeBody(dest, flags);
    }
}
