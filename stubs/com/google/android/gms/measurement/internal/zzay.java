/* Stand-in for the measurement service's event parameters parcel under its short name (measurement not served): f holds the parameters by name (the callers go over its keys); it parcels as nothing, like the other measurement parcels here. */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class zzay implements Parcelable {
    public static final Parcelable.Creator<zzay> CREATOR = new Parcelable.Creator<zzay>() {
        @Override
        public zzay createFromParcel(Parcel source) {
            return new zzay(new Bundle());
        }

        @Override
        public zzay[] newArray(int size) {
            return new zzay[size];
        }
    };

    public final Bundle f;

    public zzay(Bundle parameters) {
        this.f = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
