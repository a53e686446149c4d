package app.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes request objects into binder parcels the way the location service reads them.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * A null value is written as 0; anything else as 1 followed by the value itself.
     */
    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
