// Stands in for drag-select-recyclerview's DragSelectRecyclerView (the served AAR is built on the support library's RecyclerView, so the build leaves it out).
/*
 * An androidx RecyclerView with the drag-select switch the app calls: setDragSelectActive starts a
 * drag selection at a position, selecting it in the adapter (false while one is already running),
 * or ends it, and lifting the finger ends it too. The layouts inflate it by this name.
 */
package com.afollestad.dragselectrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class DragSelectRecyclerView extends RecyclerView {
    private boolean dragSelectActive;

    public DragSelectRecyclerView(Context context) {
        super(context);
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean setDragSelectActive(boolean active, int initialSelection) {
        if (active && dragSelectActive) {
            return false;
        }
        if (active && getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            ((com.chad.library.adapter.base.BaseQuickAdapter) getAdapter()).setSelected(initialSelection, true);
        }
        this.dragSelectActive = active;
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dragSelectActive && event.getAction() == MotionEvent.ACTION_UP) {
            dragSelectActive = false;
        }
        return super.dispatchTouchEvent(event);
    }
}
