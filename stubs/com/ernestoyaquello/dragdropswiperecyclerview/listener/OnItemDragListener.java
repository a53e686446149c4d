/*
 * Stands in for the drag listener interface of the DragDropSwipeRecyclerView library (not
 * served): told when an item is dragged over a new position and when it is dropped.
 */
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemDragListener<T> {
    void onItemDragged(int previousPosition, int newPosition, T item);

    void onItemDropped(int initialPosition, int finalPosition, T item);
}
