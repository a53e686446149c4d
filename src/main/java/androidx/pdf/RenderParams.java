// Stand-in for androidx.pdf's RenderParams (pdf-viewer is not served): the width, height and dpi a page is rendered at.
package androidx.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.SwitchingParcelCreator;

public final class RenderParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(7);

    public final int a;
    public final int b;
    public final int c;

    public RenderParams(int width, int height, int dpi) {
        this.a = width;
        this.b = height;
        this.c = dpi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeInt(this.b);
        dest.writeInt(this.c);
    }
}
