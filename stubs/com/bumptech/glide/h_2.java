/*
 * Stand-in for a parcel helper under the short name h_2 (work-multiprocess's ParcelConverters,
 * which R8 put under this name): a(parcelable) writes a parcelable into a parcel and returns the
 * parcel's bytes (marshall).
 */
package com.bumptech.glide;

import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 {

    private h_2() {
    }

    /** The bytes of the parcelable, as written into a parcel. */
    public static byte[] a(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
