// Stand-in for androidx.core's ParcelCompat.readParcelable under the name the callers use.
package compat;

import android.os.Parcel;

import androidx.core.os.ParcelCompat;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static <T extends android.os.Parcelable> T readParcelable(Parcel parcel, ClassLoader loader, Class<T> type) {
        return ParcelCompat.readParcelable(parcel, loader, type);
    }
}
