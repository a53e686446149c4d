/* Stand-in for the measurement service's upload batches under its short name (measurement not served): the list of batches (f), empty here since nothing is measured. */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class zzno implements Parcelable {
    public static final Parcelable.Creator<zzno> CREATOR = new Parcelable.Creator<zzno>() {
        @Override
        public zzno createFromParcel(Parcel source) {
            return new zzno();
        }

        @Override
        public zzno[] newArray(int size) {
            return new zzno[size];
        }
    };

    public final List f = new ArrayList();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
