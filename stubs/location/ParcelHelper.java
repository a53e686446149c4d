// Stand-in for Play services' parcel writing helper (obfuscated in the library) under the name the callers use:
// a parcelable goes in as a presence flag (1 or 0) followed by its fields.
package location;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
