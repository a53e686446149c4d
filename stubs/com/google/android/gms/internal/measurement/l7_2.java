/* Stand-in for the measurement client's parcel helper under its short name: writes and reads optional parcelables (a presence flag, then the value) and interface binders. */
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class l7_2 {
    public static final ClassLoader a = l7_2.class.getClassLoader();

    private l7_2() {
    }

    /** Reads a parcelable written by b(), or null. */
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

    /** Writes the interface's binder, or null. */
    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
