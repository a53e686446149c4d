/* Plain stand-in for DragDropSwipeRecyclerView (not served): a RecyclerView that holds its swipe, drag and scroll listeners, the swipe (s) and drag (r) directions turned off, and the item layout its adapter inflates (itemLayoutId); the drag-and-swipe engine is not run, so items just scroll. */
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class DragDropSwipeRecyclerView extends RecyclerView {
    public int itemLayoutId;
    public Object swipeListener;
    public Object dragListener;
    public Object scrollListener;
    public final Set<Object> disabledSwipeDirections = new HashSet<>();
    public final Set<Object> disabledDragDirections = new HashSet<>();

    public DragDropSwipeRecyclerView(Context context) {
        super(context);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /* Sets an adapter handed over as its own type; one that is no RecyclerView adapter is ignored. */
    public void setAdapter(Object adapter) {
        if (adapter instanceof RecyclerView.Adapter) {
            super.setAdapter((RecyclerView.Adapter) adapter);
        }
    }

    public void setSwipeListener(Object listener) {
        this.swipeListener = listener;
    }

    public void setDragListener(Object listener) {
        this.dragListener = listener;
    }

    public void setScrollListener(Object listener) {
        this.scrollListener = listener;
    }

    /* Turns a swipe direction off. */
    public void s(Object direction) {
        disabledSwipeDirections.add(direction);
    }

    /* Turns a drag direction off. */
    public void r(Object direction) {
        disabledDragDirections.add(direction);
    }
}
