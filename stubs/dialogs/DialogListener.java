// Stands in for material-dialogs' SingleButtonCallback (not served) as the dialogs callers spell it with Dialog2 and DialogButtonType.
// Implementers name the method onClick or onButtonClick (for any Dialog2), onDialogButton (PromptDialog) or onClick (MessageDialog);
// the press reaches whichever one an implementer writes.
package dialogs;

public interface DialogListener {
    default void onClick(Dialog2 dialog, DialogButtonType which) {
        onButtonClick(dialog, which);
    }

    default void onButtonClick(Dialog2 dialog, DialogButtonType which) {
        if (dialog instanceof PromptDialog) {
            onDialogButton((PromptDialog) dialog, which);
        } else if (dialog instanceof MessageDialog) {
            onClick((MessageDialog) dialog, which);
        }
    }

    default void onDialogButton(PromptDialog dialog, DialogButtonType which) {
    }

    default void onClick(MessageDialog dialog, DialogButtonType which) {
    }
}
