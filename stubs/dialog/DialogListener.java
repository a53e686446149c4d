// Stands in for material-dialogs' SingleButtonCallback (not served) as the dialog callers spell it with Dialog2 and
// DialogButtonType. Implementers name the method onClick, onConfirm or onDialogDismissed; a press handed to onClick
// goes on to onConfirm and from there to onDialogDismissed, so it reaches whichever one an implementer writes.
package dialog;

public interface DialogListener {
    default void onClick(Dialog2 dialog, DialogButtonType which) {
        onConfirm(dialog, which);
    }

    default void onConfirm(Dialog2 dialog, DialogButtonType which) {
        onDialogDismissed(dialog, which);
    }

    default void onDialogDismissed(Dialog2 dialog, DialogButtonType which) {
    }
}
