// Stands in for material-dialogs' DialogAction (not served) under the name the dialog callers use with Dialog2: which of a
// dialog's three buttons.
package dialog;

public enum DialogButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
