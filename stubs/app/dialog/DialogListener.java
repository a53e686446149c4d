// Stands in for material-dialogs' SingleButtonCallback (not served) as the app.dialog callers of Dialog2 spell it; implementers name the method onClick or startConnection, and each name hands on to the other.
// The same callback as app.dialogs.DialogListener (RemoteSaveCallback takes it under that name): its onButtonClick hands on to onClick.
package app.dialog;

public interface DialogListener extends app.dialogs.DialogListener {
    default void onClick(Dialog2 dialog, DialogButtonType which) {
        startConnection(dialog, which);
    }

    default void startConnection(Dialog2 dialog, DialogButtonType which) {
        onClick(dialog, which);
    }

    @Override
    default void onButtonClick(app.dialogs.Dialog2 dialog, app.dialogs.DialogButtonType which) {
        onClick(dialog, DialogButtonType.values()[which.ordinal()]);
    }
}
