/*
 * Handles delete and copy for one FTP entry. Delete shows a confirmation dialog whose message
 * joins the fragment's action title and the file name. Copy opens a folder chooser whose listener
 * is another instance of this class. When a folder is picked, that listener starts a CopyFileBlock
 * with the folder and the carried fields. The same five values pass from the first instance into
 * the chooser's listener and then into the copy block.
 */
package app.ui2;

import android.net.Uri;

import app.core.FileUtil2;
import com.tellevo.file.R;
import com.tellevo.file.file.FtpFile;
import g00.Intrinsics;

public final class CopyFromFtpAction implements FileActionListener, OnFolderSelectListener {
    public final FileBrowserFragment2 fragment;
    public final String fileName;
    public final FtpFile sourceFile;
    public final String destFolder;
    public final Long fileSize;

    public CopyFromFtpAction(FileBrowserFragment2 fileBrowserFragment2, String fileName, FtpFile ftpFile, String destFolder, Long fileSize) {
        this.fragment = fileBrowserFragment2;
        this.fileName = fileName;
        this.sourceFile = ftpFile;
        this.destFolder = destFolder;
        this.fileSize = fileSize;
    }

    @Override
    public final void onDelete() {
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        m8.e_2 alertDialogBuilder = new m8.e_2(fileBrowserFragment2.getActivity());
        alertDialogBuilder.b = fileBrowserFragment2.actionTitle;
        alertDialogBuilder.e(R.drawable.ic_delete_forever_red);
        String title = fileBrowserFragment2.actionTitle;
        String name = this.fileName;
        // The message is the title, a space, the name and a question mark: actionTitle "Delete"
        // and name "a.txt" give "Delete a.txt?".
        alertDialogBuilder.b(title + " " + name + "?");
        alertDialogBuilder.k(R.string.ok);
        alertDialogBuilder.j(R.string.cancel);
        // The file name, the FTP source and the fragment go to the confirm handler, so the dialog
        // acts on this entry.
        alertDialogBuilder.v = new androidx.media3.session.q1_2(4, name, sourceFile, fileBrowserFragment2);
        alertDialogBuilder.l();
    }

    @Override
    public final void onCopy() {
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        // The chooser opens at the default root path and is titled with the save string.
        FolderChooserDialog dialog = FolderChooserDialog.newInstance(fileBrowserFragment2.getString(R.string.save), FileUtil2.getDefaultRootPath(), false);
        // The listener is built with the second constructor, which takes the name before the
        // fragment. onFolderSelected then sees the same name, source, destination and size as this
        // instance.
        dialog.listener = new CopyFromFtpAction(this.fileName, fileBrowserFragment2, this.sourceFile, this.destFolder, this.fileSize);
        dialog.D(fileBrowserFragment2.getChildFragmentManager(), "copyFileFromFtp");
    }

    @Override
    public final void onCancel(FolderChooserDialog folderChooserDialog) {
    }

    @Override
    public final void onUriSelected(FolderChooserDialog folderChooserDialog, Uri uri) {
    }

    @Override
    public final void onFolderSelected(FolderChooserDialog folderChooserDialog, String folder) {
        Intrinsics.f(folder, "folder");
        // The chosen folder comes first, followed by every field this instance carries from
        // onCopy, so the copy targets the picked folder and not destFolder alone.
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new CopyFileBlock(folder, this.fileName, this.fragment, this.sourceFile, this.destFolder, this.fileSize, null, 1), 3);
    }

    /**
     * Used by onCopy. It stores the same fields as the first constructor; only the order of name
     * and fragment is swapped.
     */
    public CopyFromFtpAction(String fileName, FileBrowserFragment2 fileBrowserFragment2, FtpFile ftpFile, String destFolder, Long fileSize) {
        this.fileName = fileName;
        this.fragment = fileBrowserFragment2;
        this.sourceFile = ftpFile;
        this.destFolder = destFolder;
        this.fileSize = fileSize;
    }
}
