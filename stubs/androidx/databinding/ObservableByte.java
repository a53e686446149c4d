// Stand-in for androidx.databinding's ObservableByte (databinding-runtime not served): a parcelable holder of one byte.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one byte across parcels; unlike the library class, set notifies no property-change
 * callbacks when the value changes.
 */
public class ObservableByte implements Parcelable {
    public byte a;

    public ObservableByte() {
    }

    public ObservableByte(byte value) {
        a = value;
    }

    public byte get() {
        return a;
    }

    public void set(byte value) {
        a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(a);
    }

    public static final Parcelable.Creator<ObservableByte> CREATOR = new Parcelable.Creator<ObservableByte>() {
        @Override
        public ObservableByte createFromParcel(Parcel source) {
            return new ObservableByte(source.readByte());
        }

        @Override
        public ObservableByte[] newArray(int size) {
            return new ObservableByte[size];
        }
    };
}
