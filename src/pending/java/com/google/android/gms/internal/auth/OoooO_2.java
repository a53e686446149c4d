/*
 * Parcelable creator that rebuilds a zzbw. It reads headers up to the end position from OoooooO,
 * keeping field 1 as an int and field 2 as a string, and hands any other header to Oooooo. A field
 * that never appears stays 0 or null.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class OoooO_2 implements Parcelable.Creator {
    public OoooO_2() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = o0Oo0oO0.OooO00o_2.OoooooO(parcel);
        int number = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id. For example,
            // the header 0x00080002 gives id 2.
            char c = (char) readInt;
            if (c == 1) {
                number = o0Oo0oO0.OooO00o_2.OoooOoO(parcel, readInt);
            } else if (c != 2) {
                o0Oo0oO0.OooO00o_2.Oooooo(parcel, readInt);
            } else {
                text = o0Oo0oO0.OooO00o_2.Oooo00O(parcel, readInt);
            }
        }
        o0Oo0oO0.OooO00o_2.Oooo0oO(parcel, end);
        return new zzbw(number, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbw[size];
    }

    public OoooO_2(int marker) {
    }
}
