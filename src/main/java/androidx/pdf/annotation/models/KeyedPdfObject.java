// Stand-in for androidx.pdf's KeyedPdfObject (pdf-viewer is not served): a page object b under its key a.
package androidx.pdf.annotation.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pairs a string key with a page object for a Parcel: writeToParcel writes the key, then the
 * object's kind and body, and CREATOR reads them back in that order, so both sides must change
 * together.
 */
public final class KeyedPdfObject implements Parcelable {
    public static final Parcelable.Creator<KeyedPdfObject> CREATOR = new Parcelable.Creator<KeyedPdfObject>() {
        @Override
        public KeyedPdfObject createFromParcel(Parcel parcel) {
            String key = parcel.readString();
            // A key written as null is read back as an empty string, so a read-back a is never
            // null.
            return new KeyedPdfObject(key != null ? key : "", (PdfObject) PdfObject.CREATOR.createFromParcel(parcel));
        }

        @Override
        public KeyedPdfObject[] newArray(int size) {
            return new KeyedPdfObject[size];
        }
    };

    public final String a;
    public final PdfObject b;

    public KeyedPdfObject(String key, PdfObject object) {
        this.a = key;
        this.b = object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
        // PdfObject.writeToParcel writes the kind before the body, and PdfObject.CREATOR reads it
        // first.
        this.b.writeToParcel(dest, flags);
    }
}
