/* Stand-in for material-dialogs' MaterialDialog.SingleButtonCallback (not served) under the name the callers use: told which button of the dialog was pressed. */
package app.inputdialog;

public interface DialogButtonListener {
    void onClick(InputDialog dialog, ButtonType which);
}
