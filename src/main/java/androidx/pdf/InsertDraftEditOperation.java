// Stand-in for androidx.pdf's InsertDraftEditOperation (pdf-viewer is not served): adds annotation a to the draft.
package androidx.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.PdfAnnotation;

import parcel.creators.SwitchingParcelCreator;

public final class InsertDraftEditOperation extends DraftEditOperation {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(6);

    public final PdfAnnotation a;

    public InsertDraftEditOperation(PdfAnnotation annotation) {
        this.a = annotation;
    }

    @Override
    public int kind() {
        return 1;
    }

    @Override
    public void writeBody(Parcel dest, int flags) {
        this.a.writeToParcel(dest, flags);
    }
}
