// Stand-in for androidx.pdf's Dimensions (pdf-viewer is not served): a width a and height b.
package androidx.pdf.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.TypedParcelCreator;

public final class Dimensions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(21);

    public final int a;
    public final int b;

    public Dimensions(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeInt(this.b);
    }
}
