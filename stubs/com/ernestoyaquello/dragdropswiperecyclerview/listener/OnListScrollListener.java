/*
 * Stands in for the scroll listener interface of the DragDropSwipeRecyclerView library (not
 * served): told when the list starts or stops scrolling and how far it scrolled in which direction.
 */
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnListScrollListener {
    enum ScrollState {
        SCROLLING,
        IDLE
    }

    enum ScrollDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT
    }

    void onListScrollStateChanged(ScrollState scrollState);

    void onListScrolled(ScrollDirection scrollDirection, int distance);
}
