// Stand-in for androidx.pdf's RemoveDraftEditOperation (pdf-viewer is not served): removes the annotation with id a
// from page b.
package androidx.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.SwitchingParcelCreator;

public final class RemoveDraftEditOperation extends DraftEditOperation {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(6);

    public final String a;
    public final int b;

    public RemoveDraftEditOperation(String id, int index) {
        this.a = id;
        this.b = index;
    }

    @Override
    public int kind() {
        return 3;
    }

    @Override
    public void writeBody(Parcel dest, int flags) {
        dest.writeString(this.a);
        dest.writeInt(this.b);
    }
}
