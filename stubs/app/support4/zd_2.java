/*
 * Stand-in for androidx.core's ParcelCompat under a short name: a reads a Parcelable of the given
 * class with the given class loader, handing on to the real ParcelCompat.readParcelable.
 */
package app.support4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

public final class zd_2 {
    private zd_2() {
    }

    public static Parcelable a(Parcel parcel, ClassLoader loader, Class clazz) {
        return (Parcelable) ParcelCompat.readParcelable(parcel, loader, clazz);
    }
}
