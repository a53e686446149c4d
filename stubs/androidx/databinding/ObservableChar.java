// Stand-in for androidx.databinding's ObservableChar (databinding-runtime not served): a parcelable holder of one char.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one char, parcelled as an int and cast back; unlike the library class, set notifies no
 * change callbacks.
 */
public class ObservableChar implements Parcelable {
    public char a;

    public ObservableChar() {
    }

    public ObservableChar(char value) {
        a = value;
    }

    public char get() {
        return a;
    }

    public void set(char value) {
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

    public static final Parcelable.Creator<ObservableChar> CREATOR = new Parcelable.Creator<ObservableChar>() {
        @Override
        public ObservableChar createFromParcel(Parcel source) {
            return new ObservableChar((char) source.readInt());
        }

        @Override
        public ObservableChar[] newArray(int size) {
            return new ObservableChar[size];
        }
    };
}
