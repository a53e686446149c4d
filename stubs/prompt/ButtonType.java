/*
 * Stand-in for material-dialogs' DialogAction under the name the callers use (not served): which
 * button of a dialog was pressed.
 */
package prompt;

public enum ButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
