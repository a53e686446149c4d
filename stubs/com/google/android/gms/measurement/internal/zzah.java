/* Stand-in for the measurement service's conditional user property under its short name (measurement not served): nothing is measured, so it carries no data and parcels as nothing. */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzah implements Parcelable {
    public static final Parcelable.Creator<zzah> CREATOR = new Parcelable.Creator<zzah>() {
        @Override
        public zzah createFromParcel(Parcel source) {
            return new zzah();
        }

        @Override
        public zzah[] newArray(int size) {
            return new zzah[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
