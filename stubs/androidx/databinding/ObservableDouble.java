// Stand-in for androidx.databinding's ObservableDouble (databinding-runtime not served): a parcelable holder of one double.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one double across parcels; unlike the library class, set notifies no property-change
 * callbacks when the value changes.
 */
public class ObservableDouble implements Parcelable {
    public double a;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        a = value;
    }

    public double get() {
        return a;
    }

    public void set(double value) {
        a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(a);
    }

    public static final Parcelable.Creator<ObservableDouble> CREATOR = new Parcelable.Creator<ObservableDouble>() {
        @Override
        public ObservableDouble createFromParcel(Parcel source) {
            return new ObservableDouble(source.readDouble());
        }

        @Override
        public ObservableDouble[] newArray(int size) {
            return new ObservableDouble[size];
        }
    };
}
