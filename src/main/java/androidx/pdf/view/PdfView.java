// Plain stand-in for androidx.pdf's PdfView (pdf-viewer is not served): a View that keeps the state its callers read
// and set (zoom, the page layouts, the visible pages, the current selection, the form state holders) and draws
// nothing of a page. It is given no document by its callers, so it lays out no pages.
package androidx.pdf.view;

import android.content.Context;
import android.util.AttributeSet;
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
        invalidate();
    }

    public int getViewportWidth$pdf_viewer() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getViewportHeight$pdf_viewer() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** The first page on screen: -1 while no page is laid out. */
    public int getFirstVisiblePage() {
        return this.pageLayoutManager.l.size() > 0 ? this.pageLayoutManager.l.keyAt(0) : -1;
    }

    public int getVisiblePagesCount() {
        return this.pageLayoutManager.l.size();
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
     * Opens the document at uri (the PDF reader's call): the stand-in checks that it can be read and keeps it, and
     * lays out no pages of it. An unreadable document throws IllegalArgumentException.
     */
    public void open(android.net.Uri uri, String password) {
        try (java.io.InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            this.documentUri = uri;
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** Handles a mouse event as a touch. */
    public boolean i(MotionEvent event, boolean fromMouse) {
        return onTouchEvent(event);
    }
}
