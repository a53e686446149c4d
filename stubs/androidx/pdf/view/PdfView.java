// Stand-in for androidx.pdf's PdfView (pdf-viewer is not served): a View that keeps the state its callers read and set
// (zoom, the page layouts, the visible pages, the current selection, the form state holders) and hands the document
// on to Apache PDFBox: open() loads it and lays out its pages one under another, in points; the view draws the pages
// on screen from PDFBox's rendering of each at the zoom (one point a pixel at zoom 1).
package androidx.pdf.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import app.coroutines.Selection;

import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfView extends View {
    /** Read by callers only to have the class initialised. */
    public static final Set H0 = new HashSet();

    /** The page infos of the form widgets (the callers cast it to their holder type). */
    public Object D;
    /** The listener told about form edits of a page. */
    public i8.o_2 G;
    /** The action mode callback of the selection menu: it offers no menu, so no mode starts. */
    public final ActionMode.Callback v = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };
    /** Events of the view; collected by the screen. */
    public final MutableSharedFlow U = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    private final v5.a_2 pageLayoutManager = new v5.a_2();
    private float zoom = 1.0f;
    private Selection currentSelection;
    /** The document the reader opened last. */
    public android.net.Uri documentUri;
    private PDDocument document;
    /** The pages PDFBox rendered at the current zoom, by page number. */
    private final SparseArray<Bitmap> renderedPages = new SparseArray<>();

    public PdfView(Context context) {
        super(context);
    }

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public v5.a_2 getPageLayoutManager$pdf_viewer() {
        return this.pageLayoutManager;
    }

    public float getZoom() {
        return this.zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        this.renderedPages.clear();
        invalidate();
    }

    public int getViewportWidth$pdf_viewer() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getViewportHeight$pdf_viewer() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** The first page on screen: -1 while none is. */
    public int getFirstVisiblePage() {
        for (int i = 0; i < this.pageLayoutManager.l.size(); i++) {
            if (onScreen(i)) {
                return this.pageLayoutManager.l.keyAt(i);
            }
        }
        return -1;
    }

    public int getVisiblePagesCount() {
        int count = 0;
        for (int i = 0; i < this.pageLayoutManager.l.size(); i++) {
            count += onScreen(i) ? 1 : 0;
        }
        return count;
    }

    /** Whether the i-th laid-out page, at the zoom, reaches into the view's scrolled height. */
    private boolean onScreen(int i) {
        RectF page = this.pageLayoutManager.l.valueAt(i);
        return page.bottom * this.zoom > getScrollY() && page.top * this.zoom < getScrollY() + getHeight();
    }

    /** Draws the pages on screen, each rendered by PDFBox at the zoom into a Bitmap once. */
    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < this.pageLayoutManager.l.size(); i++) {
            if (!onScreen(i)) {
                continue;
            }
            int number = this.pageLayoutManager.l.keyAt(i);
            Bitmap bitmap = this.renderedPages.get(number);
            if (bitmap == null) {
                try {
                    java.awt.image.BufferedImage image = new PDFRenderer(this.document).renderImage(number, this.zoom);
                    int w = image.getWidth();
                    int h = image.getHeight();
                    bitmap = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                this.renderedPages.put(number, bitmap);
            }
            RectF page = this.pageLayoutManager.l.valueAt(i);
            canvas.drawBitmap(bitmap, null, new RectF(page.left * this.zoom, page.top * this.zoom,
                    page.right * this.zoom, page.bottom * this.zoom), null);
        }
    }

    public Selection getCurrentSelection() {
        return this.currentSelection;
    }

    /** Clears the current selection. */
    public void d() {
        this.currentSelection = null;
        invalidate();
    }

    /** Selects all of the page's text; the stand-in holds no text, so the selection stays as it is. */
    public void r() {
    }

    /** Goes to a point of a page: scrolls to it where the page is laid out. */
    public void p(pdf.document.PointF2 point) {
        android.graphics.RectF page = this.pageLayoutManager.l.get(point.page);
        if (page != null) {
            scrollTo(Math.round((page.left + point.x) * this.zoom), Math.round((page.top + point.y) * this.zoom));
        }
    }

    /**
     * Opens the document at uri (the PDF reader's call): PDFBox loads it and its pages are laid out one under another
     * from their sizes. A document that can't be read or loaded throws IllegalArgumentException with the reason.
     */
    public void open(android.net.Uri uri, String password) {
        try (java.io.InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            PDDocument document = Loader.loadPDF(in.readAllBytes(), password);
            this.documentUri = uri;
            this.document = document;
            this.renderedPages.clear();
            this.pageLayoutManager.l.clear();
            float top = 0;
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                org.apache.pdfbox.pdmodel.common.PDRectangle size = document.getPage(i).getCropBox();
                this.pageLayoutManager.l.put(i, new RectF(0, top, size.getWidth(), top += size.getHeight()));
            }
            invalidate();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** Handles a mouse event as a touch. */
    public boolean i(MotionEvent event, boolean fromMouse) {
        return onTouchEvent(event);
    }
}
