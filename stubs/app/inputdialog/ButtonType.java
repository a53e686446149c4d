/* Stand-in for material-dialogs' DialogAction (not served) under the name the app.inputdialog callers use: which button of the dialog. */
package app.inputdialog;

public enum ButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
