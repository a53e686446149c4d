// Stands in for material-dialogs' DialogAction (not served) under the second name the app.dialog callers use, with Dialog2 and DialogListener.
package app.dialog;

public enum DialogButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
