// Stands in for material-dialogs' SingleButtonCallback (not served) as the app.dialogs callers spell it.
package app.dialogs;

public interface DialogListener {
    void onButtonClick(Dialog2 dialog, DialogButtonType which);
}
