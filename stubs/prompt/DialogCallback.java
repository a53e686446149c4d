/*
 * Stand-in for material-dialogs' SingleButtonCallback under the name the callers use (not
 * served): told which button of an input dialog was pressed.
 */
package prompt;

public interface DialogCallback {
    void onInputConfirmed(InputDialog inputDialog, ButtonType buttonType);
}
