// Stand-in for androidx.pdf's FormFillingEditTextState (pdf-viewer is not served): the text c being typed into form
// widget b of page a.
package androidx.pdf.formfilling;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.models.FormWidgetInfo;

import app.parcel.creators.TypedParcelCreator;

public final class FormFillingEditTextState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    public final int a;
    public final FormWidgetInfo b;
    public final String c;

    public FormFillingEditTextState(int pageNumber, FormWidgetInfo widget, String text) {
        this.a = pageNumber;
        this.b = widget;
        this.c = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.c);
        dest.writeInt(this.a);
        dest.writeParcelable(this.b, flags);
    }
}
