/*
 * Stand-in for the binder codec helper under the name the callers use: writeParcelable writes a
 * typed object (1 and the object, or 0 for null); writeTypedList hands on to Parcel.writeTypedList
 * (the size, or -1 for null, then each item as a typed object).
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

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

    @SuppressWarnings("unchecked")
    public static void writeTypedList(Parcel parcel, List list) {
        parcel.writeTypedList((List<Parcelable>) list);
    }
}
