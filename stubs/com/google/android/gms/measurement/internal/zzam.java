/* Stand-in for the measurement service's app instance id result under its short name (measurement not served): nothing is measured, so it carries no data and parcels as nothing. */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzam implements Parcelable {
    public static final Parcelable.Creator<zzam> CREATOR = new Parcelable.Creator<zzam>() {
        @Override
        public zzam createFromParcel(Parcel source) {
            return new zzam();
        }

        @Override
        public zzam[] newArray(int size) {
            return new zzam[size];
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
