// Stands in for material-dialogs' SingleButtonCallback (not served) as the app.dialog callers of Dialog2 spell it; implementers name the method onClick or startConnection, and each name hands on to the other.
package app.dialog;

public interface DialogListener {
    default void onClick(Dialog2 dialog, DialogButtonType which) {
        startConnection(dialog, which);
    }

    default void startConnection(Dialog2 dialog, DialogButtonType which) {
        onClick(dialog, which);
    }
}
