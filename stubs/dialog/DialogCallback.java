// Stands in for material-dialogs' SingleButtonCallback (not served) as the dialog callers spell it: told which button of an InputDialog
// was pressed. Implementers name the method onClick, onButtonClicked, startRemoteConnect or onDialogDismiss; each name hands on to the
// next, so the one an implementer writes is reached.
package dialog;

public interface DialogCallback {
    default void onClick(InputDialog dialog, ButtonType which) {
        onButtonClicked(dialog, which);
    }

    default void onButtonClicked(InputDialog dialog, ButtonType which) {
        startRemoteConnect(dialog, which);
    }

    default void startRemoteConnect(InputDialog dialog, ButtonType which) {
        onDialogDismiss(dialog, which);
    }

    default void onDialogDismiss(InputDialog dialog, ButtonType which) {
        onClick(dialog, which);
    }
}
