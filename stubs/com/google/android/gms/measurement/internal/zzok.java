/* Stand-in for the measurement service's user property under its short name (measurement not served): a name (g) and a value (h()), parcelled as the two. */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzok implements Parcelable {
    public static final Parcelable.Creator<zzok> CREATOR = new Parcelable.Creator<zzok>() {
        @Override
        public zzok createFromParcel(Parcel source) {
            return new zzok(source.readString(), source.readValue(zzok.class.getClassLoader()));
        }

        @Override
        public zzok[] newArray(int size) {
            return new zzok[size];
        }
    };

    public final String g;
    private final Object value;

    public zzok(String name, Object value) {
        this.g = name;
        this.value = value;
    }

    public Object h() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(g);
        dest.writeValue(value);
    }
}
