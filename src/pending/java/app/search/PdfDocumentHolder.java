/*
 * Wraps one h_2 document as a LocalMode value, fixed at construction.
 */
package app.search;

import h00.k_2;
import k4.h_2;

public final class PdfDocumentHolder implements LocalMode {

    public final h_2 pdfDocument;

    public PdfDocumentHolder(h_2 pdfDocument) {
        k_2.f(pdfDocument, "pdfDocument");
        this.pdfDocument = pdfDocument;
    }
}
