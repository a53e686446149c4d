/*
 * Stands in for the drag-drop-swipe list library's item state: a row being dragged (0, 1) or swiped
 * (2, 3), started or finished; callers switch on the ordinal.
 */
package app.state;

public enum ItemState {
    DRAG_STARTED,
    DRAG_FINISHED,
    SWIPE_STARTED,
    SWIPE_FINISHED
}
