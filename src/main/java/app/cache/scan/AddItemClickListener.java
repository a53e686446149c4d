/*
 * Handles the add button of the folder screen by checking which kind of view model the fragment
 * holds and showing the matching creation dialog as a child fragment. Each dialog receives the
 * current location in its arguments together with a doWorkInListener flag. Only the root branch
 * passes false and uses the fragment itself as the callback. The other branches pass a callback
 * object that carries the fragment and either the view model or the target. For any other view
 * model type the click does nothing.
 */
package app.cache.scan;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import app.archive.ArchiveDialog;
import app.callbacks.ObjectPair;
import app.callbacks.TaggedHolder;
import app.drive.ui.CreateFolderDialog;
import app.drive.ui.DropboxMode;
import app.ui.CreateFileDialog;

import gdrive.ArchiveMode;

public final class AddItemClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public AddItemClickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FolderFragment folderFragment = this.fragment;
        BaseViewModel baseViewModel = folderFragment.viewModel;
        if (baseViewModel instanceof RootViewModel) {
            Folder value = (Folder) ((RootViewModel) baseViewModel).folderLive.d();
            FileItem fileItem = value != null ? value.fileItem : null;
            String absPath = fileItem != null ? fileItem.getAbsPath() : null;
            // No dialog opens when the current folder, its file item or its path is missing or
            // empty.
            if (!TextUtils.isEmpty(absPath)) {
                CreateFileDialog createFileDialog = new CreateFileDialog();
                Bundle bundle = new Bundle();
                bundle.putString("path", absPath);
                bundle.putBoolean("doWorkInListener", false);
                createFileDialog.setArguments(bundle);
                // In this branch the fragment itself receives the dialog's results.
                createFileDialog.callback = folderFragment;
                createFileDialog.showDialog(folderFragment.getChildFragmentManager(), "new");
                return;
            }
            return;
        }
        if (baseViewModel instanceof LocalMode) {
            LocalMode localMode = (LocalMode) baseViewModel;
            Uri uri = localMode.uri;
            // A local mode without a URI makes the click do nothing.
            if (uri != null) {
                String str = localMode.path;
                CreateDocumentDialog createDocumentDialog = new CreateDocumentDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("uri", uri);
                // The path is optional here; the key is left out of the arguments when it is null.
                if (str != null) {
                    bundle2.putString("path", str);
                }
                bundle2.putBoolean("doWorkInListener", true);
                createDocumentDialog.setArguments(bundle2);
                // The dispatcher is built in variant 0 from the fragment, the clicked view and the
                // URI, which its createFile and createFolder methods later use for the context and
                // the target location.
                createDocumentDialog.callback = new ViewDispatcher(folderFragment, view, uri);
                createDocumentDialog.showDialog(folderFragment.getChildFragmentManager(), "newDoc");
                return;
            }
            return;
        }
        if (baseViewModel instanceof ArchiveMode) {
            ArchiveMode archiveMode = (ArchiveMode) baseViewModel;
            // Unlike the first two branches, this one shows its dialog even when the path is null.
            String path = archiveMode.entryPath;
            ArchiveDialog archiveDialog = new ArchiveDialog();
            Bundle bundle3 = new Bundle();
            bundle3.putString("path", path);
            bundle3.putBoolean("doWorkInListener", true);
            archiveDialog.setArguments(bundle3);
            archiveDialog.callback = new TaggedHolder(16, folderFragment, archiveMode);
            archiveDialog.showDialog(folderFragment.getChildFragmentManager(), "newGD");
            return;
        }
        if (baseViewModel instanceof DropboxMode) {
            DropboxMode dropboxMode = (DropboxMode) baseViewModel;
            // Here too the dialog opens without checking the path; each branch uses its own
            // fragment tag.
            String path2 = dropboxMode.getPath();
            CreateFolderDialog createFolderDialog = new CreateFolderDialog();
            Bundle bundle4 = new Bundle();
            bundle4.putString("path", path2);
            bundle4.putBoolean("doWorkInListener", true);
            createFolderDialog.setArguments(bundle4);
            createFolderDialog.pair = new ObjectPair(folderFragment, dropboxMode);
            createFolderDialog.showDialog(folderFragment.getChildFragmentManager(), "newDB");
        }
    }
}
