/*
 * What a drag gesture started with, as the file list's drag start receives it: the row's callback
 * (the list's item listener) and whether its long click has already started a drag.
 */
package gestures;

public final class GestureInfo {
    public Object callback;
    public boolean longClickHandled;
}
