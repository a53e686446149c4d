/*
 * A handler of an input dialog: told the text when the input is confirmed, told when it is
 * cancelled, and told each intermediate edit of the text. It is the create-folder dialog's
 * FolderPair too (the same confirm).
 */
package app.ui;

public interface InputDialogListener extends model.FolderPair {
    void onConfirm(String text);

    void onCancel();

    void onTextChanged(String text);
}
