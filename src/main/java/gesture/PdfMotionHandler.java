/*
 * Mouse and touchpad input of the PDF view: a Ctrl+wheel step zooms in or out around the pointer,
 * keeping the point under it in place; a wheel step scrolls by the viewport size divided by the
 * current zoom in that direction (verticalZoom, horizontalZoom).
 */
package gesture;

import androidx.pdf.view.PdfView;

public final class PdfMotionHandler {
    /** How much one Ctrl+wheel step zooms in (or, divided by, out). */
    private static final float ZOOM_STEP = 1.25f;

    public final PdfView pdfView;

    public PdfMotionHandler(PdfView pdfView) {
        this.pdfView = pdfView;
    }

    public void zoomIn(float x, float y) {
        zoomAround(this.pdfView.getZoom() * ZOOM_STEP, x, y);
    }

    public void zoomOut(float x, float y) {
        zoomAround(this.pdfView.getZoom() / ZOOM_STEP, x, y);
    }

    public float verticalZoom() {
        return this.pdfView.getZoom();
    }

    public float horizontalZoom() {
        return this.pdfView.getZoom();
    }

    private void zoomAround(float newZoom, float x, float y) {
        PdfView view = this.pdfView;
        float oldZoom = view.getZoom();
        // The content point under (x, y) before the zoom, in unzoomed units.
        float contentX = (view.getScrollX() + x) / oldZoom;
        float contentY = (view.getScrollY() + y) / oldZoom;
        view.setZoom(newZoom);
        float zoom = view.getZoom();
        view.scrollBy(Math.round(contentX * zoom - x) - view.getScrollX(), Math.round(contentY * zoom - y) - view.getScrollY());
    }
}
