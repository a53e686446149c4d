/*
 * What to do when a dialog is closed: onClose runs before the dialog goes away
 * (app.folder.ops.DismissClickListener runs it from the close button).
 */
package app.ui;

public interface CloseAction {
    void onClose();
}
