/*
 * Stand-in for work-multiprocess's ParcelableData (not served): a work Data in a parcel, written
 * as Data's own byte form.
 */
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;

public class ParcelableData implements Parcelable {

    private final Data data;

    public ParcelableData(Data data) {
        this.data = data;
    }

    public ParcelableData(Parcel in) {
        byte[] bytes = in.createByteArray();
        this.data = bytes == null ? Data.EMPTY : Data.fromByteArray(bytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(data.toByteArray());
    }
}
