// Stands in for material-dialogs' SingleButtonCallback (not served) as the dialogs callers spell it with InputDialog and ButtonType.
// Implementers name the method onClick, onDialogAction, onDismiss, submitWebDavForm, onButtonClicked or dismissDialog; each name hands
// on to the next, so the one an implementer writes is reached.
// It is the m8 spelling of the same callback (j_2) too: a press reported there (j) reaches onClick.
package dialogs;

public interface DialogCallback extends m8.j_2 {
    @Override
    default void j(m8.k_2 dialog, m8.c_2 which) {
        onClick((InputDialog) dialog, ButtonType.values()[which.ordinal()]);
    }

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
