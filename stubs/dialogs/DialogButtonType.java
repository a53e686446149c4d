// Stands in for material-dialogs' DialogAction (not served) under the name the dialogs callers use: which of a dialog's three buttons.
package dialogs;

public enum DialogButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
