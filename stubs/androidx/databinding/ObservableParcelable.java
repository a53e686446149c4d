// Stand-in for androidx.databinding's ObservableParcelable (databinding-runtime not served): a parcelable holder of one Parcelable.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one Parcelable, which may be null, across parcels; unlike the library class, set notifies
 * no property-change callbacks when the value changes.
 */
public class ObservableParcelable<T extends Parcelable> implements Parcelable {
    public T a;

    public ObservableParcelable() {
    }

    public ObservableParcelable(T value) {
        a = value;
    }

    public T get() {
        return a;
    }

    public void set(T value) {
        a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, 0);
    }

    public static final Parcelable.Creator<ObservableParcelable> CREATOR = new Parcelable.Creator<ObservableParcelable>() {
        @Override
        public ObservableParcelable createFromParcel(Parcel source) {
            return new ObservableParcelable<>(source.readParcelable(ObservableParcelable.class.getClassLoader()));
        }

        @Override
        public ObservableParcelable[] newArray(int size) {
            return new ObservableParcelable[size];
        }
    };
}
