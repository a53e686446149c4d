/*
 * Handles a click on the fragment's create button by opening the create dialog that matches the
 * kind of its current view model. For the root model it opens an AddFileDialog for the absolute
 * path of the shown folder. For the documents model it opens a new-document dialog for the current
 * URI, with a TaskDispatcher as its listener. For the Drive and Dropbox models it opens their own
 * dialogs with handlers bound to the fragment and model. Any other model gets no dialog.
 */
package app.filebrowser2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.drive.DriveViewModel;
import app.holder.MultiTypeHandler;
import app.holder.SelectionDao;
import app.sync.CreateFolderDialogFragment;
import app.sync.DropboxFileViewModel;
import app.ui2.AddFileDialog;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

public final class ImportDialogClickListener implements View.OnClickListener {
    public final VFolderFragment $owner;

    public ImportDialogClickListener(VFolderFragment var1) {
        super();
        this.$owner = var1;
    }

    @Override
    public final void onClick(View var1) {
        VFolderFragment var3 = this.$owner;
        BaseViewModel var2 = var3.currentViewModel;
        if (var2 instanceof RootViewModel) {
            Folder var4 = (Folder) ((RootViewModel) var2).folderLiveData.getValue();
            String var7;
            FileItem var18;
            // The path is null when the LiveData holds no folder or the folder has no FileItem;
            // the dialog is then skipped.
            if (var4 != null && (var18 = var4.fileItem) != null) {
                var7 = var18.getAbsPath();
            } else {
                var7 = null;
            }

            if (!TextUtils.isEmpty(var7)) {
                AddFileDialog var8 = new AddFileDialog();
                Bundle var9 = new Bundle();
                var9.putString("path", var7);
                // Unlike the other branches, this dialog gets doWorkInListener false and the
                // fragment itself as fileHolder instead of a separate listener.
                var9.putBoolean("doWorkInListener", false);
                var8.setArguments(var9);
                var8.fileHolder = var3;
                var8.show(var3.getChildFragmentManager(), "new");
            }
        } else if (var2 instanceof DocumentsViewModel) {
            Uri var5 = ((DocumentsViewModel) var2).getCurrentUri();
            // Without a current document URI there is nowhere to create the document, so nothing
            // is shown.
            if (var5 == null) {
                return;
            }
            String var6 = ((DocumentsViewModel) var2).currentName;

            NewDocDialogFragment var15 = new NewDocDialogFragment();
            Bundle var10 = new Bundle();
            var10.putParcelable("uri", var5);
            // The display name is optional; when it is null the bundle simply has no "path" key.
            if (var6 != null) {
                var10.putString("path", var6);
            }

            var10.putBoolean("doWorkInListener", true);
            var15.setArguments(var10);
            // Kind 0 with fragment, clicked view and folder URI as owner, view and data is the
            // layout that TaskDispatcher's createFile, createFolder and refresh cast to.
            var15.listener = new TaskDispatcher(0, var3, var1, var5);
            // Each branch uses its own tag, "new", "newDoc", "newGD" or "newDB", in the fragment's
            // child manager.
            var15.show(var3.getChildFragmentManager(), "newDoc");
        } else {
            if (var2 instanceof DriveViewModel) {
                String var11 = ((DriveViewModel) var2).currentId;
                app.drive.NewDocDialogFragment var12 = new app.drive.NewDocDialogFragment();
                Bundle var16 = new Bundle();
                var16.putString("path", var11);
                var16.putBoolean("doWorkInListener", true);
                var12.setArguments(var16);
                var12.listener = new MultiTypeHandler(16, var3, (DriveViewModel) var2);
                var12.show(var3.getChildFragmentManager(), "newGD");
                return;
            }

            if (var2 instanceof DropboxFileViewModel) {
                String var13 = ((DropboxFileViewModel) var2).getCurrentPath();
                CreateFolderDialogFragment var14 = new CreateFolderDialogFragment();
                Bundle var17 = new Bundle();
                var17.putString("path", var13);
                var17.putBoolean("doWorkInListener", true);
                var14.setArguments(var17);
                var14.dialogBinding = new SelectionDao(16, var3, (DropboxFileViewModel) var2);
                var14.show(var3.getChildFragmentManager(), "newDB");
            }
        }

    }
}
