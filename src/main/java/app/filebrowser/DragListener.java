/*
 * Drag listener of the URI list. The list itself moves the row while it is dragged, and the
 * order is not stored, so neither event needs more than that.
 */
package app.filebrowser;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

public final class DragListener implements OnItemDragListener<Object> {
    public final int kind;

    public DragListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemDragged(int previousPosition, int newPosition, Object item) {
    }

    @Override
    public void onItemDropped(int initialPosition, int finalPosition, Object item) {
    }
}
