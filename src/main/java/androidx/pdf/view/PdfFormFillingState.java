// Stand-in for androidx.pdf's PdfFormFillingState (pdf-viewer is not served): the form widgets of each of a pages,
// b[page] (null while a page's widgets are not loaded).
package androidx.pdf.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.creators.SwitchingParcelCreator;

public final class PdfFormFillingState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(15);

    public final int a;
    public final List[] b;

    public PdfFormFillingState(int pageCount) {
        this.a = pageCount;
        this.b = new List[pageCount];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        for (List widgets : this.b) {
            if (widgets == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(widgets.size());
                dest.writeTypedList(widgets);
            }
        }
    }
}
