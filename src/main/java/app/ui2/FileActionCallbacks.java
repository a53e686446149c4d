/*
 * Callbacks tied to one remote file, identified by its name, folder, size and host
 * FileBrowserFragment2. onConfirm builds and shows a confirmation dialog for deleting the file.
 * onCancel opens a folder chooser and installs a fresh instance of this class as its listener.
 * When a folder is picked, that instance's onPathSelected starts a FileTransferCoroutine to the
 * chosen path. The two constructors differ only in the order of their first two parameters.
 */
package app.ui2;

import android.net.Uri;

import com.tellevo.file.R;
import com.tellevo.file.file.SftpFile;

import app.core.FileUtil2;

public final class FileActionCallbacks implements PickerCallback, ActionCallback {
    public final FileBrowserFragment2 fragment;
    public final String name;
    public final SftpFile file;
    public final String folder;
    public final Long size;

    public FileActionCallbacks(FileBrowserFragment2 fragment, String name, SftpFile file, String folder, Long size) {
        this.fragment = fragment;
        this.name = name;
        this.file = file;
        this.folder = folder;
        this.size = size;
    }

    @Override
    public void onConfirm() {
        // 确认删除
        final FileBrowserFragment2 host = this.fragment;
        m8.e_2 builder = new m8.e_2(host.getActivity());
        builder.b = host.deleteLabel;
        builder.e(R.drawable.ic_delete_forever_red);
        // The prompt joins the fragment's deleteLabel and the file name; for example, "Delete" and
        // "a.txt" give "Delete a.txt?".
        builder.b(host.deleteLabel + " " + this.name + "?");
        builder.k(R.string.ok);
        builder.j(R.string.cancel);
        // The handler receives the folder, the file and the host, so the confirmed action knows
        // what to delete and where.
        builder.v = new androidx.media3.session.q1_2(5, this.folder, file, host);
        builder.l();
    }

    @Override
    public void onCancel() {
        // 选择保存目录
        FolderChooserDialog folderChooserDialog = FolderChooserDialog.newInstance(this.fragment.getString(R.string.save), FileUtil2.getDefaultRootPath(), false);
        // The copy holds the same name, folder, file and size, so its onPathSelected can start the
        // transfer for this same file.
        FileActionCallbacks callback = new FileActionCallbacks(this.name, this.fragment, file, this.folder, this.size);
        folderChooserDialog.listener = callback;
        // The chooser is attached to the child fragment manager under the tag "copyFileFromFtp"
        // and starts at the default root path.
        folderChooserDialog.D(this.fragment.getChildFragmentManager(), "copyFileFromFtp");
    }

    @Override
    public void onPathSelected(FolderChooserDialog dialog, String path) {
        z00.e_2 dispatcher = s00.n0_2.a;
        // The transfer runs as a coroutine with the chosen destination path together with this
        // file's name, folder and size; the click handler returns without waiting for it.
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new FileTransferCoroutine(path, name, this.fragment, file, this.folder, this.size, null, 2), 3);
    }

    @Override
    public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog dialog) {
    }

    public FileActionCallbacks(String name, FileBrowserFragment2 fragment, SftpFile file, String folder, Long size) {
        this.name = name;
        this.fragment = fragment;
        this.file = file;
        this.folder = folder;
        this.size = size;
    }
}
