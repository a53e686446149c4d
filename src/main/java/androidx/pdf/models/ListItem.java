// Stand-in for androidx.pdf's ListItem (pdf-viewer is not served): an option a of a choice form widget, selected if b.
package androidx.pdf.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.TypedParcelCreator;

public final class ListItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    public final String a;
    public final boolean b;

    public ListItem(String label, boolean selected) {
        this.a = label;
        this.b = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
        dest.writeInt(this.b ? 1 : 0);
    }
}
