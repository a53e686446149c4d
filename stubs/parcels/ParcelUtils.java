/*
 * Stand-in for Play services' binder codec helper under the name the callers use: writeParcelable writes a
 * typed object, 1 and the object, or 0 for null, like Parcel.writeTypedObject.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {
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
