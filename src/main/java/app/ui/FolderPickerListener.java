/*
 * FolderSelectListener under the names DispatchHandler gives its three calls: onEmpty (cancelled
 * or dismissed), checkUri (a document uri was picked) and setFolderName (a folder path was picked),
 * each taking the dialog as a FolderPicker. The last name of each kind in FolderSelectListener's
 * chain hands on to them, so the dialog's calls reach an implementation of this type.
 */
package app.ui;

import android.net.Uri;

public interface FolderPickerListener extends FolderSelectListener {

    void onEmpty(FolderPicker picker);

    void checkUri(FolderPicker picker, Uri uri);

    void setFolderName(FolderPicker picker, String folder);

    @Override
    default void onItem(FolderSelectDialog dialog) {
        onEmpty(dialog);
    }

    @Override
    default void onUriChanged(FolderSelectDialog dialog, Uri uri) {
        checkUri(dialog, uri);
    }

    @Override
    default void setFolderName(FolderSelectDialog dialog, String path) {
        setFolderName((FolderPicker) dialog, path);
    }
}
