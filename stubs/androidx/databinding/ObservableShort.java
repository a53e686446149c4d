// Stand-in for androidx.databinding's ObservableShort (databinding-runtime not served): a parcelable holder of one short.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one short, parcelled as an int and cast back; unlike the library class, set notifies no
 * change callbacks.
 */
public class ObservableShort implements Parcelable {
    public short a;

    public ObservableShort() {
    }

    public ObservableShort(short value) {
        a = value;
    }

    public short get() {
        return a;
    }

    public void set(short value) {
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

    public static final Parcelable.Creator<ObservableShort> CREATOR = new Parcelable.Creator<ObservableShort>() {
        @Override
        public ObservableShort createFromParcel(Parcel source) {
            return new ObservableShort((short) source.readInt());
        }

        @Override
        public ObservableShort[] newArray(int size) {
            return new ObservableShort[size];
        }
    };
}
