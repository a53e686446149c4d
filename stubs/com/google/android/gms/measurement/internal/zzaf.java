/* Stand-in for the measurement service's app callback data under its short name (measurement not served): nothing is measured, so it carries no data and parcels as nothing. */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzaf implements Parcelable {
    public static final Parcelable.Creator<zzaf> CREATOR = new Parcelable.Creator<zzaf>() {
        @Override
        public zzaf createFromParcel(Parcel source) {
            return new zzaf();
        }

        @Override
        public zzaf[] newArray(int size) {
            return new zzaf[size];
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
