/* Stand-in for TensorFlow Lite in Play services (not served): customer info (country code, billing state, minimum network code), parcelled field by field. */
package com.google.android.gms.tflite.dynamite.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerInfo implements Parcelable {
    public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel source) {
            return new CustomerInfo(source.readString(), source.readString(), (Integer) source.readValue(Integer.class.getClassLoader()));
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };

    public final String countryCode;
    public final String billingState;
    public final Integer minNetworkCode;

    public CustomerInfo(String countryCode, String billingState, Integer minNetworkCode) {
        this.countryCode = countryCode;
        this.billingState = billingState;
        this.minNetworkCode = minNetworkCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(billingState);
        dest.writeValue(minNetworkCode);
    }
}
