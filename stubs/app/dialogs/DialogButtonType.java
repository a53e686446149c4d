// Stands in for material-dialogs' DialogAction (not served) under the name the app.dialogs callers use.
package app.dialogs;

public enum DialogButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
