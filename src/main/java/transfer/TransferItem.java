/*
 * Reads the body of a draft update operation (tag 2 of the draft edit creator): the id of the
 * annotation, then the annotation that replaces it, as UpdateDraftEditOperation writes them.
 */
package transfer;

import android.os.Parcel;

import androidx.pdf.UpdateDraftEditOperation;
import androidx.pdf.annotation.models.PdfAnnotation;

public final class TransferItem {
    private TransferItem() {
    }

    public static UpdateDraftEditOperation readUpdateOperation(Parcel p) {
        String id = p.readString();
        PdfAnnotation annotation = (PdfAnnotation) PdfAnnotation.CREATOR.createFromParcel(p);
        return new UpdateDraftEditOperation(id, annotation);
    }
}
