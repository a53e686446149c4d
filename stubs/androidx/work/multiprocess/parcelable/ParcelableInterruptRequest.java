/*
 * Stand-in for work-multiprocess's ParcelableInterruptRequest (not served): the parcel that asks a
 * remote worker to stop, carrying the work id and the stop reason.
 */
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableInterruptRequest implements Parcelable {

    private final String id;
    private final int stopReason;

    public ParcelableInterruptRequest(String id, int stopReason) {
        this.id = id;
        this.stopReason = stopReason;
    }

    public ParcelableInterruptRequest(Parcel in) {
        this.id = in.readString();
        this.stopReason = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(stopReason);
    }
}
