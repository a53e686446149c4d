/*
 * Receives the outcome of a pick: a cancellation, a selected file path, or a selected folder path.
 */
package app.ui2;

public interface FileActionCallback3 {
    void onCancel();

    void onFileSelected(String path);

    void onFolderSelected(String path);
}
