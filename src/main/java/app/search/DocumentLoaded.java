/*
 * DocumentState holding a PdfDocument, passed with the label "pdfDocument" to
 * Intrinsics.checkNotNull before it is stored.
 */
package app.search;

import pdf.document.PdfDocument;

import runtime.Intrinsics;

public final class DocumentLoaded implements DocumentState {
    public final PdfDocument pdfDocument;

    public DocumentLoaded(PdfDocument pdfDocument) {
        Intrinsics.checkNotNull(pdfDocument, "pdfDocument");
        this.pdfDocument = pdfDocument;
    }
}
