/* Stand-in for the measurement service's client settings parcel under its short name (measurement not served): g(kind) makes one for a kind of client; it parcels as nothing, like the other measurement parcels here. */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.na;

public class zznm implements Parcelable {
    public static final Parcelable.Creator<zznm> CREATOR = new Parcelable.Creator<zznm>() {
        @Override
        public zznm createFromParcel(Parcel source) {
            return new zznm(null);
        }

        @Override
        public zznm[] newArray(int size) {
            return new zznm[size];
        }
    };

    public final na a;

    public zznm(na kind) {
        this.a = kind;
    }

    public static zznm g(na kind) {
        return new zznm(kind);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
