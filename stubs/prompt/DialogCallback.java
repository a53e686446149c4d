/*
 * Stand-in for material-dialogs' SingleButtonCallback under the name the callers use (not
 * served): told which button of an input dialog was pressed. It is the m8 spelling (j_2) too: a press
 * reported there reaches onInputConfirmed.
 */
package prompt;

public interface DialogCallback extends m8.j_2 {
    void onInputConfirmed(InputDialog inputDialog, ButtonType buttonType);

    @Override
    default void j(m8.k_2 dialog, m8.c_2 which) {
        onInputConfirmed(dialog, ButtonType.values()[which.ordinal()]);
    }
}
