// Stands in for material-dialogs' SingleButtonCallback (not served) as the dialogs callers spell it with InputDialog and ButtonType.
// Implementers name the method onClick, onDialogAction, onDismiss, submitWebDavForm, onButtonClicked or dismissDialog; each name hands
// on to the next, so the one an implementer writes is reached.
package dialogs;

public interface DialogCallback {
    default void onClick(InputDialog dialog, ButtonType which) {
        onDialogAction(dialog, which);
    }

    default void onDialogAction(InputDialog dialog, ButtonType which) {
        onDismiss(dialog, which);
    }

    default void onDismiss(InputDialog dialog, ButtonType which) {
        submitWebDavForm(dialog, which);
    }

    default void submitWebDavForm(InputDialog dialog, ButtonType which) {
        onButtonClicked(dialog, which);
    }

    default void onButtonClicked(InputDialog dialog, ButtonType which) {
        dismissDialog(dialog, which);
    }

    default void dismissDialog(InputDialog dialog, ButtonType which) {
        onClick(dialog, which);
    }
}
