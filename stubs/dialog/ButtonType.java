// Stands in for material-dialogs' DialogAction (not served) under the name the dialog callers use: which of a dialog's three buttons.
package dialog;

public enum ButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
