/*
 * The about dialog as its posted page-size step sees it (DeferredTask kind 0): the line is appended
 * only while the dialog is still attached. AboutDialogFragment is one.
 */
package app.ui2;

public interface WallpaperInserter {
    boolean isDetached();
}
