// Stands in for material-dialogs' DialogAction (not served) under the name the app.dialog callers use: which of a dialog's three buttons.
package app.dialog;

public enum ButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
