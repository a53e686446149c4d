/*
 * Stand-in for androidx.core's DragStartHelper state as the file list's drag start receives it: the row's
 * callback (the list's item listener) and whether its long click has already started a drag. The touch
 * listener's drag.DragHelper is the same helper.
 */
package gestures;

public class GestureInfo {
    public Object callback;
    public boolean longClickHandled;
}
