// Stand-in for androidx.pdf's PaginationModel (pdf-viewer is not served): the sizes c of a pages, b the highest page
// whose size is known; d marks a size not known yet.
package androidx.pdf.view.layout;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcel.creators.TypedParcelCreator;

public final class PaginationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);
    public static final Point d = new Point(-1, -1);

    public final int a;
    public int b = -1;
    public final Point[] c;

    public PaginationModel(int pageCount) {
        this.a = pageCount;
        this.c = new Point[pageCount];
        Arrays.fill(this.c, d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeInt(this.b);
        dest.writeTypedArray(this.c, flags);
    }
}
