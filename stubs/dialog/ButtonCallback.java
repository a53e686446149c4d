// Stands in for material-dialogs' SingleButtonCallback (not served) under the name these dialog callers use: told which button
// of a dialog was pressed (onButtonClick).
package dialog;

public interface ButtonCallback {
    void onButtonClick(Dialog2 dialog, DialogButtonType which);
}
