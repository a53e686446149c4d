/*
 * Loads the info of the pages of a PDF document (document, a document.RemoteDocument): each page's
 * info is emitted to pageInfoUpdates after its size was set in pageSizes on the main thread; a
 * failed request goes to failures. isFeatureEnabled tells whether page thumbnails are wanted.
 */
package pageinfo;

import android.graphics.Point;
import android.util.SparseArray;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public class PageInfoLoader {
    public final Object document;
    public final Function0<Boolean> isFeatureEnabled;
    public final MutableSharedFlow<Object> pageInfoUpdates = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Object> failures = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    /** The page sizes known so far, by page; touched on the main thread only. */
    public final SparseArray<Point> pageSizes = new SparseArray<>();

    public PageInfoLoader(Object document, Function0<Boolean> isFeatureEnabled) {
        this.document = document;
        this.isFeatureEnabled = isFeatureEnabled;
    }
}
