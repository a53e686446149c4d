/*
 * Stand-in for the Play services auth client's parcel helper under its short name: writes and
 * reads an optional parcelable as a presence flag followed by the value.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {

    private c_2() {
    }

    /** Reads a parcelable written by b(), or null when the flag says there is none. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes a presence flag and then the parcelable. */
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
