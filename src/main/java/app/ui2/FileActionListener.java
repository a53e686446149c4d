package app.ui2;

/**
 * The actions offered for one remote file: delete it (after a confirmation) or copy it to a
 * folder that the user picks. As the file menu's ActionCallback, confirm deletes and cancel
 * copies.
 */
public interface FileActionListener extends ActionCallback {
    void onDelete();

    void onCopy();

    @Override
    default void onConfirm() {
        onDelete();
    }

    @Override
    default void onCancel() {
        onCopy();
    }
}
