// Stand-in for androidx.pdf's PdfObject (pdf-viewer is not served): an object drawn on a page; the parcel starts with
// the kind (1 path, 2 image), which the app's creator reads before the body.
package androidx.pdf.annotation.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.TypedParcelCreator;

public abstract class PdfObject implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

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
