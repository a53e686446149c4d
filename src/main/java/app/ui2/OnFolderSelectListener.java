package app.ui2;

import android.net.Uri;

/**
 * Listener of a folder chooser that takes a folder path, a picked uri or a cancel. It is a
 * PickerCallback: a picked path reaches onFolderSelected, a picked file uri onUriSelected, and a
 * change of the shown folder is not reported.
 */
public interface OnFolderSelectListener extends PickerCallback {
    void onCancel(FolderChooserDialog dialog);

    void onUriSelected(FolderChooserDialog dialog, Uri uri);

    void onFolderSelected(FolderChooserDialog dialog, String folder);

    @Override
    default void onDirectoryChanged(FolderChooserDialog dialog) {
    }

    @Override
    default void onFileSelected(FolderChooserDialog dialog, Uri uri) {
        onUriSelected(dialog, uri);
    }

    @Override
    default void onPathSelected(FolderChooserDialog dialog, String path) {
        onFolderSelected(dialog, path);
    }
}
