/* Stand-in for Play services' resolve-account response under the short name its callers use (the served library calls it zav): the account accessor binder (g) and the connection result (h); read from a parcel through the real zav. */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public class zaaf implements Parcelable {
    public static final Parcelable.Creator<zaaf> CREATOR = new Parcelable.Creator<zaaf>() {
        @Override
        public zaaf createFromParcel(Parcel source) {
            return new zaaf(zav.CREATOR.createFromParcel(source));
        }

        @Override
        public zaaf[] newArray(int size) {
            return new zaaf[size];
        }
    };

    private final zav response;
    public final IBinder g;
    public final ConnectionResult h;

    /** The sign-in response's resolve-account part (zak.zab()), or null when it has none. */
    public static zaaf of(zav response) {
        return response == null ? null : new zaaf(response);
    }

    zaaf(zav response) {
        this.response = response;
        this.g = response.zab;
        this.h = response.zaa();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        response.writeToParcel(dest, flags);
    }
}
