/*
 * Abstract drag-range base that exposes one shared default instance, created when the class is
 * initialized.
 */
package app.split;

public abstract class DragRange {
    public static final DragRangeSystemDefault systemDefault;

    static {
        systemDefault = new DragRangeSystemDefault();
    }
}
