/*
 * Runs one of two actions on a Uri for a Whale activity, chosen by type. Type 0 adds the Uri to
 * the left-menu file table of the Room database unless a row for its string form already exists.
 * Any other type asks the user for a save folder through a FolderChooserDialog whose listener
 * receives the Uri.
 */
package com.tellevo.file;

import android.net.Uri;
import android.util.SparseArray;

import app.core.FileUtil2;

import com.tellevo.file.room.FileInfoDatabase;

import app.support4.DocumentPathResolver;

import g00.k_2;

import app.ui2.FolderChooserDialog;

import app.leftmenu.data.LeftMenuFile;
import app.leftmenu.data.LeftMenuFileRepository;

import app.editor.DatabaseAction;

import yi.la;

public final class UriActionTask implements Runnable {
    /**
     * 0 selects the database insert, and every other value selects the folder chooser.
     */
    public final int type;
    public final Whale activity;
    public final Uri uri;

    public UriActionTask(Whale whale, Uri uri, int i) {
        this.type = i;
        this.activity = whale;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Uri uri = this.uri;
        Whale context = this.activity;
        switch (i) {
            case 0: {
                SparseArray volumeInfos = Whale.volumeInfos;
                LeftMenuFileRepository dao = FileInfoDatabase.Companion.getInstance(context).leftMenuFileDao();
                // The lookup key is the Uri's string form, while the inserted entry is built from
                // the document file resolved from the Uri.
                String path = uri.toString();
                dao.getClass();
                k_2.f(path, "path");
                // Insert the entry only if the path is not stored yet
                if (((LeftMenuFile) la.c(dao.database, true, false, new DatabaseAction(path, 15))) == null) {
                    dao.insert(DocumentPathResolver.resolveDocumentFile(context, uri));
                    return;
                }
                return;
            }
            default: {
                SparseArray volumeInfos = Whale.volumeInfos;
                // The dialog is shown only while the activity is not finishing, since showing a
                // fragment on an activity that is being torn down can fail.
                if (!context.isFinishing()) {
                    FolderChooserDialog newInstance = FolderChooserDialog.newInstance(context.getString(R.string.save), FileUtil2.getDefaultRootPath(), false);
                    newInstance.listener = new ConsentManager(uri);
                    // The tag cropSaveSelectHttpFolder identifies this dialog in the activity's
                    // fragment manager.
                    newInstance.D(context.getSupportFragmentManager(), "cropSaveSelectHttpFolder");
                    return;
                }
                return;
            }
        }
    }
}
