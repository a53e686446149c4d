/*
 * Told what happened in a FolderSelectDialog: it was cancelled or dismissed, a document uri was
 * picked, or a folder path was picked. The implementing classes come from several versions that
 * name these three calls differently, so every name is here; each name hands on to the next one of
 * its kind, and an implementation overrides the name it uses. The dialog calls the first name of
 * each kind (onCancelled, onUriSelected, onFolderSelected).
 */
package app.ui;

import android.net.Uri;

public interface FolderSelectListener {

    // Cancelled or dismissed.

    default void onCancelled(FolderSelectDialog dialog) {
        onCancel(dialog);
    }

    default void onCancel(FolderSelectDialog dialog) {
        onDismiss(dialog);
    }

    default void onDismiss(FolderSelectDialog dialog) {
        onRequest(dialog);
    }

    default void onRequest(FolderSelectDialog dialog) {
        onDialogCancelled(dialog);
    }

    default void onDialogCancelled(FolderSelectDialog dialog) {
        onItem(dialog);
    }

    default void onItem(FolderSelectDialog dialog) {
    }

    // A document uri was picked.

    default void onUriSelected(FolderSelectDialog dialog, Uri uri) {
        onUri(dialog, uri);
    }

    default void onUri(FolderSelectDialog dialog, Uri uri) {
        onUriChanged(dialog, uri);
    }

    default void onUriChanged(FolderSelectDialog dialog, Uri uri) {
    }

    // A folder path was picked.

    default void onFolderSelected(FolderSelectDialog dialog, String path) {
        saveCroppedImage(dialog, path);
    }

    default void saveCroppedImage(FolderSelectDialog dialog, String path) {
        setFolderTitle(dialog, path);
    }

    default void setFolderTitle(FolderSelectDialog dialog, String path) {
        setFolderName(dialog, path);
    }

    default void setFolderName(FolderSelectDialog dialog, String path) {
    }
}
