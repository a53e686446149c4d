// Stands in for material-dialogs' SingleButtonCallback (not served) as the app.dialog callers spell it: told which button of an InputDialog was pressed.
package app.dialog;

public interface DialogCallback {
    void onConfirm(InputDialog dialog, ButtonType which);
}
