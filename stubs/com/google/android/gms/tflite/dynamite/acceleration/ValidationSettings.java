/* Stand-in for TensorFlow Lite in Play services (not served): acceleration validation settings (minimum network code, may be null, and timeout), parcelled field by field. */
package com.google.android.gms.tflite.dynamite.acceleration;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidationSettings implements Parcelable {
    public final Integer minNetworkCode;
    public final long timeout;

    public ValidationSettings(Integer minNetworkCode, long timeout) {
        this.minNetworkCode = minNetworkCode;
        this.timeout = timeout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(minNetworkCode);
        dest.writeLong(timeout);
    }
}
