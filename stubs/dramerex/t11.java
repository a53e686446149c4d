// Stands in for Play services' gass request parcel (obfuscated, not served) under its short name: the version and the two
// package names the request carries, written in that order.
package dramerex;

import android.os.Parcel;
import android.os.Parcelable;

public final class t11 implements Parcelable {
    public final int a;
    public final String b;
    public final String c;

    public t11(int version, String packageName, String callingPackage) {
        this.a = version;
        this.b = packageName;
        this.c = callingPackage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeString(b);
        out.writeString(c);
    }
}
