/*
 * Acts on one remote file from the browser, serving both as a confirm/cancel callback and as a
 * folder-picker listener. On confirm it shows an alert titled with the browser's current action
 * and gives the destination path, file and browser to the alert's callback. On cancel it opens a
 * folder chooser at the default root with a fresh copy of itself as listener. When a folder path
 * is picked there, a copy task runs with that path and all stored values.
 */
package app.ui2;

import android.net.Uri;

import com.tellevo.file.R;
import com.tellevo.file.file.JcifsFile;

import app.core.FileUtil2;
import app.dialogs.AlertDialogBuilder;

public final class FileCopyAction implements PickerCallback, ActionCallback {
    public final String name;
    public final FileBrowserFragment2 host;
    public final JcifsFile file;
    public final String destPath;
    public final Long length;

    public FileCopyAction(FileBrowserFragment2 host, String name, JcifsFile file, String path, Long length) {
        this.host = host;
        this.name = name;
        this.file = file;
        this.destPath = path;
        this.length = length;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped; both
     * build equal objects, and onCancel uses this order.
     */
    public FileCopyAction(String name, FileBrowserFragment2 host, JcifsFile file, String path, Long length) {
        this.name = name;
        this.host = host;
        this.file = file;
        this.destPath = path;
        this.length = length;
    }

    @Override
    public void onConfirm() {
        FileBrowserFragment2 fileBrowserFragment2 = this.host;
        AlertDialogBuilder builder = new AlertDialogBuilder(fileBrowserFragment2.getActivity());
        builder.title = fileBrowserFragment2.actionTitle;
        builder.icon(R.drawable.ic_delete_forever_red);
        // Example message: an action title of "Delete" and a name of "a.txt" give "Delete a.txt?".
        builder.content(fileBrowserFragment2.actionTitle + " " + this.name + "?");
        builder.positiveText(R.string.ok);
        builder.negativeText(R.string.cancel);
        builder.callback = new androidx.media3.session.q1_2(3, this.destPath, this.file, this.host);
        builder.show();
    }

    @Override
    public void onCancel() {
        // The chooser starts at the default root, not at the file's own folder, and the false
        // argument keeps Android data/obb diversion off.
        FolderChooserDialog newInstance = FolderChooserDialog.newInstance(host.getString(R.string.save), FileUtil2.getDefaultRootPath(), false);
        // A new instance carries the same name, browser, file, path and length, so the picked
        // folder reaches onPathSelected with all of them.
        newInstance.listener = new FileCopyAction(this.name, this.host, this.file, this.destPath, this.length);
        newInstance.D(this.host.getChildFragmentManager(), "copyFileFromJcifs");
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog folderChooserDialog) {
    }

    @Override
    public void onFileSelected(FolderChooserDialog folderChooserDialog, Uri uri) {
    }

    @Override
    public void onPathSelected(FolderChooserDialog folderChooserDialog, String str) {
        // Copy in the background into the chosen folder
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new CopyFileTask(str, this.name, this.host, this.file, this.destPath, this.length, null, 0), 3);
    }
}
