/*
 * Callbacks that each receive a FolderChooserDialog: directory changed, file Uri chosen, path
 * chosen.
 */
package app.ui2;

import android.net.Uri;

public interface PickerCallback {

    public void onDirectoryChanged(FolderChooserDialog dialog);

    public void onFileSelected(FolderChooserDialog dialog, Uri uri);

    public void onPathSelected(FolderChooserDialog dialog, String path);
}
