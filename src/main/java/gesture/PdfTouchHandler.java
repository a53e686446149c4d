/*
 * The touch input part of the PDF view's gesture pair (TaskHolder kind 11 keeps it beside
 * PdfMotionHandler): it holds the view it was made for; nothing more is called on it.
 */
package gesture;

import androidx.pdf.view.PdfView;

public final class PdfTouchHandler {
    public final PdfView pdfView;

    public PdfTouchHandler(PdfView pdfView) {
        this.pdfView = pdfView;
    }
}
