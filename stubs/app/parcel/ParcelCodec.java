/*
 * Stands in for Play services' parcel helper that writes one parcelable argument of a binder
 * call: 1 and the value, or 0 for null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
