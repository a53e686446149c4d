/* Stand-in for the measurement service's event data under its short name (measurement not served): nothing is measured, so it carries no data and parcels as nothing. */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzba implements Parcelable {
    public static final Parcelable.Creator<zzba> CREATOR = new Parcelable.Creator<zzba>() {
        @Override
        public zzba createFromParcel(Parcel source) {
            return new zzba();
        }

        @Override
        public zzba[] newArray(int size) {
            return new zzba[size];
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
