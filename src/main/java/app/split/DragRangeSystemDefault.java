/*
 * Default drag-range variant; its only member is a fixed toString.
 */
package app.split;

public final class DragRangeSystemDefault extends DragRange {
    @Override
    public final String toString() {
        return "DRAG_RANGE_SYSTEM_DEFAULT";
    }
}
