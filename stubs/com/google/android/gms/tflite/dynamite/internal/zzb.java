/* Stand-in for TensorFlow Lite in Play services (not served), under its short name: the customer info with whether a mobile network may be used and whether a residential proxy is needed. */
package com.google.android.gms.tflite.dynamite.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzb implements Parcelable {
    public final CustomerInfo customerInfo;
    public final boolean canUseMobileNetwork;
    public final boolean needResidentialProxy;

    public zzb(CustomerInfo customerInfo, boolean canUseMobileNetwork, boolean needResidentialProxy) {
        this.customerInfo = customerInfo;
        this.canUseMobileNetwork = canUseMobileNetwork;
        this.needResidentialProxy = needResidentialProxy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(customerInfo, flags);
        dest.writeInt(canUseMobileNetwork ? 1 : 0);
        dest.writeInt(needResidentialProxy ? 1 : 0);
    }
}
