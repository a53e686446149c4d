// Stand-in for androidx.pdf's PaginatedObjects (pdf-viewer is not served): the keyed page objects a of one page b, of
// c pages in all.
package androidx.pdf.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.creators.TypedParcelCreator;

public final class PaginatedObjects implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);

    public final List a;
    public final int b;
    public final int c;

    public PaginatedObjects(int page, int pageCount, List objects) {
        this.a = objects;
        this.b = page;
        this.c = pageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.a);
        dest.writeInt(this.b);
        dest.writeInt(this.c);
    }
}
