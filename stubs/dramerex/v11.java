// Stands in for Play services' gass response parcel (obfuscated, not served) under its short name: the signals either still
// as the bytes read (c) or parsed (b); a() checks that exactly one of the two is held.
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

public final class v11 implements Parcelable {
    public static final Parcelable.Creator<v11> CREATOR = new Parcelable.Creator<v11>() {
        @Override
        public v11 createFromParcel(Parcel in) {
            return new v11(in.readInt(), in.createByteArray());
        }

        @Override
        public v11[] newArray(int size) {
            return new v11[size];
        }
    };

    public final int version;
    public ci b;
    public byte[] c;

    public v11(int version, byte[] bytes) {
        this.version = version;
        this.c = bytes;
    }

    public void a() {
        if (b == null && c == null) {
            throw new IllegalStateException("Invalid internal representation - empty");
        }
        if (b != null && c != null) {
            throw new IllegalStateException("Invalid internal representation - full");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeByteArray(c);
    }
}
