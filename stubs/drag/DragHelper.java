// Stands in, under one name, for the two drag helpers the callers reach: androidx.customview's ViewDragHelper as a side sheet settles
// (settle hands on to continueSettling), and androidx.core's DragStartHelper state as a touch listener keeps it (the down point,
// whether a drag is running, and the listener that starts one); as that helper it is a gestures.GestureInfo.
package drag;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper extends gestures.GestureInfo {
    /** The view drag helper that settles; null for a drag-start helper. */
    public final ViewDragHelper viewDragHelper;
    /** Starts a drag from a view (the app's item listener). */
    public final Object listener;
    public int downX;
    public int downY;
    public boolean dragging;

    public DragHelper(ViewDragHelper viewDragHelper) {
        this.viewDragHelper = viewDragHelper;
        this.listener = null;
    }

    public DragHelper(Object listener) {
        this.viewDragHelper = null;
        this.listener = listener;
        this.callback = listener;
    }

    public boolean settle(boolean deferCallbacks) {
        return viewDragHelper != null && viewDragHelper.continueSettling(deferCallbacks);
    }
}
