// Stands in for material-dialogs' InputCallback (not served) as the dialogs callers spell it: told the text of the dialog's input
// field when the positive button is pressed (or on every change when the builder asks for that). Implementers name the method
// onInput or onNameTextChanged; onInput hands on to onNameTextChanged, so the one an implementer writes is reached.
package dialogs;

public interface DialogButtonListener {
    default void onInput(InputDialog dialog, CharSequence text) {
        onNameTextChanged(dialog, text);
    }

    default void onNameTextChanged(InputDialog dialog, CharSequence text) {
    }
}
