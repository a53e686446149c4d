// Stand-in for androidx.databinding's ObservableLong (databinding-runtime not served): a parcelable holder of one long.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one long across parcels; unlike the library class, set notifies no property-change
 * callbacks when the value changes.
 */
public class ObservableLong implements Parcelable {
    public long a;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        a = value;
    }

    public long get() {
        return a;
    }

    public void set(long value) {
        a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
    }

    public static final Parcelable.Creator<ObservableLong> CREATOR = new Parcelable.Creator<ObservableLong>() {
        @Override
        public ObservableLong createFromParcel(Parcel source) {
            return new ObservableLong(source.readLong());
        }

        @Override
        public ObservableLong[] newArray(int size) {
            return new ObservableLong[size];
        }
    };
}
