// Stand-in for androidx.databinding's ObservableInt (databinding-runtime not served): a parcelable holder of one int.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one int across parcels; unlike the library class, set notifies no property-change
 * callbacks when the value changes.
 */
public class ObservableInt implements Parcelable {
    public int a;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        a = value;
    }

    public int get() {
        return a;
    }

    public void set(int value) {
        a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }

    public static final Parcelable.Creator<ObservableInt> CREATOR = new Parcelable.Creator<ObservableInt>() {
        @Override
        public ObservableInt createFromParcel(Parcel source) {
            return new ObservableInt(source.readInt());
        }

        @Override
        public ObservableInt[] newArray(int size) {
            return new ObservableInt[size];
        }
    };
}
