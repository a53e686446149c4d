// Stands in for material-dialogs' SingleButtonCallback (not served) under the second name the app.dialogs callers use.
package app.dialogs;

public interface ButtonCallback {
    void onButtonClicked(Dialog2 dialog, DialogButtonType which);
}
