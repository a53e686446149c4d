/* Stand-in for Play services' throttling limits (not served): one limit value, parcelled as an int. */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

public class ThrottlingLimits implements Parcelable {
    public static final Parcelable.Creator<ThrottlingLimits> CREATOR = new Parcelable.Creator<ThrottlingLimits>() {
        @Override
        public ThrottlingLimits createFromParcel(Parcel source) {
            return new ThrottlingLimits(source.readInt());
        }

        @Override
        public ThrottlingLimits[] newArray(int size) {
            return new ThrottlingLimits[size];
        }
    };

    public final int limit;

    public ThrottlingLimits(int limit) {
        this.limit = limit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(limit);
    }
}
