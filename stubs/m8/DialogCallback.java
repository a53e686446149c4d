// Stands in for material-dialogs' SingleButtonCallback (not served) as the m8 callers spell it: told which button of an InputDialog
// was pressed. Implementers name the method onClick or onResult; each name hands on to the other, so the one an implementer
// writes is reached.
package m8;

import dialogs.ButtonType;

public interface DialogCallback {
    default void onClick(InputDialog dialog, ButtonType which) {
        onResult(dialog, which);
    }

    default void onResult(InputDialog dialog, ButtonType which) {
        onClick(dialog, which);
    }
}
