// Stand-in for androidx.pdf's DraftEditOperation (pdf-viewer is not served): an edit of a document's annotations
// waiting to be applied; the parcel starts with the kind (1 insert, 2 update, 3 remove), which the app's creator reads.
package androidx.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.SwitchingParcelCreator;

public abstract class DraftEditOperation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(6);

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
