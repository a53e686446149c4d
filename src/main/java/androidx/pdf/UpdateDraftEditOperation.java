// Stand-in for androidx.pdf's UpdateDraftEditOperation (pdf-viewer is not served): replaces the annotation with id a
// by annotation b.
package androidx.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.PdfAnnotation;

import parcel.creators.SwitchingParcelCreator;

public final class UpdateDraftEditOperation extends DraftEditOperation {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(6);

    public final String a;
    public final PdfAnnotation b;

    public UpdateDraftEditOperation(String id, PdfAnnotation annotation) {
        this.a = id;
        this.b = annotation;
    }

    @Override
    public int kind() {
        return 2;
    }

    @Override
    public void writeBody(Parcel dest, int flags) {
        dest.writeString(this.a);
        this.b.writeToParcel(dest, flags);
    }
}
