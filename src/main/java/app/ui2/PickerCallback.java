package app.ui2;

import android.net.Uri;

/**
 * Receives picker events; every call passes the dialog that raised it.
 */
public interface PickerCallback extends FolderPickerCallback {

    // Implementers spell each call one of two ways (onDirectoryChanged or sendRequest, onFileSelected
    // or pasteUri, onPathSelected or showCutDialog); each implements one, and the other falls back to it.
    public default void onDirectoryChanged(FolderChooserDialog dialog) {
        sendRequest(dialog);
    }

    public default void sendRequest(FolderChooserDialog dialog) {
        onDirectoryChanged(dialog);
    }

    public default void onFileSelected(FolderChooserDialog dialog, Uri uri) {
        pasteUri(dialog, uri);
    }

    public default void pasteUri(FolderChooserDialog dialog, Uri uri) {
        onFileSelected(dialog, uri);
    }

    public default void onPathSelected(FolderChooserDialog dialog, String path) {
        showCutDialog(dialog, path);
    }

    public default void showCutDialog(FolderChooserDialog dialog, String path) {
        onPathSelected(dialog, path);
    }

    // A third spelling, which some implementers use on their own (onCancel, onPickUri or onUriChanged,
    // onPickFolder).
    public default void onCancel(FolderChooserDialog dialog) {
    }

    // The chooser's cancel button calls onCancelled, which is onCancel.
    @Override
    public default void onCancelled(FolderChooserDialog dialog) {
        onCancel(dialog);
    }

    public default void onPickUri(FolderChooserDialog dialog, Uri uri) {
    }

    public default void onUriChanged(FolderChooserDialog dialog, Uri uri) {
    }

    public default void onPickFolder(FolderChooserDialog dialog, String folder) {
    }
}
