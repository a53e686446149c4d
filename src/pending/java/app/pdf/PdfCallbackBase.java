/*
 * Base of the PDF reader's document callbacks: told when a document has loaded and when the
 * toolbar is shown or hidden. The base does nothing on either; subclasses react.
 */
package app.pdf;

import pdf.document.PdfDocument;

public abstract class PdfCallbackBase {

    public void onDocumentLoaded(PdfDocument pdfDocument) {
    }

    public void onToolbarVisibilityChanged(boolean isVisible) {
    }
}
