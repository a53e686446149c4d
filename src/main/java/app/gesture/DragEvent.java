/*
 * What happened to a list item under the touch helper; the holder keeps its drag and swipe flags
 * from it (in this order: drag started, drag ended, swipe started, swipe ended).
 */
package app.gesture;

public enum DragEvent {
    DRAG_STARTED,
    DRAG_ENDED,
    SWIPE_STARTED,
    SWIPE_ENDED
}
