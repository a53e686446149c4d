// Stand-in for androidx.databinding's ObservableFloat (databinding-runtime not served): a parcelable holder of one float.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one float across parcels; unlike the library class, set notifies no property-change
 * callbacks when the value changes.
 */
public class ObservableFloat implements Parcelable {
    public float a;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        a = value;
    }

    public float get() {
        return a;
    }

    public void set(float value) {
        a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(a);
    }

    public static final Parcelable.Creator<ObservableFloat> CREATOR = new Parcelable.Creator<ObservableFloat>() {
        @Override
        public ObservableFloat createFromParcel(Parcel source) {
            return new ObservableFloat(source.readFloat());
        }

        @Override
        public ObservableFloat[] newArray(int size) {
            return new ObservableFloat[size];
        }
    };
}
