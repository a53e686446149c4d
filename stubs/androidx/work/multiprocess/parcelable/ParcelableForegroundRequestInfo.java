/*
 * Stand-in for work-multiprocess's ParcelableForegroundRequestInfo (not served): the parcel that
 * asks for a work id to run in the foreground, with its ForegroundInfo.
 */
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableForegroundRequestInfo implements Parcelable {

    private final String id;
    private final ParcelableForegroundInfo info;

    public ParcelableForegroundRequestInfo(String id, ParcelableForegroundInfo info) {
        this.id = id;
        this.info = info;
    }

    public ParcelableForegroundRequestInfo(Parcel in) {
        this.id = in.readString();
        this.info = new ParcelableForegroundInfo(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        info.writeToParcel(out, flags);
    }
}
