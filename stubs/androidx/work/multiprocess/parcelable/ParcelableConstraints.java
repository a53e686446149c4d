/*
 * Stand-in for work-multiprocess's ParcelableConstraints (not served): a work Constraints in a
 * parcel (network type, charging, device idle, battery and storage not low).
 */
package androidx.work.multiprocess.parcelable;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Constraints;
import androidx.work.NetworkType;

/**
 * Only network type, charging, device idle and battery and storage not low cross the parcel;
 * content URI triggers and their delays, which the library's ParcelableConstraints also carries,
 * are dropped.
 */
public class ParcelableConstraints implements Parcelable {

    private final Constraints constraints;

    public ParcelableConstraints(Constraints constraints) {
        this.constraints = constraints;
    }

    public ParcelableConstraints(Parcel in) {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.values()[in.readInt()]);
        builder.setRequiresCharging(in.readInt() != 0);
        boolean deviceIdle = in.readInt() != 0;
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(deviceIdle);
        }
        builder.setRequiresBatteryNotLow(in.readInt() != 0);
        builder.setRequiresStorageNotLow(in.readInt() != 0);
        this.constraints = builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(constraints.getRequiredNetworkType().ordinal());
        out.writeInt(constraints.requiresCharging() ? 1 : 0);
        out.writeInt(Build.VERSION.SDK_INT >= 23 && constraints.requiresDeviceIdle() ? 1 : 0);
        out.writeInt(constraints.requiresBatteryNotLow() ? 1 : 0);
        out.writeInt(constraints.requiresStorageNotLow() ? 1 : 0);
    }
}
