// Stand-in for androidx.databinding's ObservableBoolean (databinding-runtime not served): a parcelable holder of one boolean.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one boolean, parcelled as an int 1 or 0; unlike the library class, set notifies no change
 * callbacks.
 */
public class ObservableBoolean implements Parcelable {
    public boolean a;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        a = value;
    }

    public boolean get() {
        return a;
    }

    public void set(boolean value) {
        a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a ? 1 : 0);
    }

    public static final Parcelable.Creator<ObservableBoolean> CREATOR = new Parcelable.Creator<ObservableBoolean>() {
        @Override
        public ObservableBoolean createFromParcel(Parcel source) {
            return new ObservableBoolean(source.readInt() == 1);
        }

        @Override
        public ObservableBoolean[] newArray(int size) {
            return new ObservableBoolean[size];
        }
    };
}
