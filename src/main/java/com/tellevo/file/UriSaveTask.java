/*
 * Does one of two jobs for a Uri in Whale, chosen by kind. Kind 0 records the Uri in the FileInfo
 * database unless a row already matches its string form. Any other kind opens a folder chooser
 * whose callbacks receive the Uri.
 */
package com.tellevo.file;

import android.net.Uri;

import app.leftmenu.data.LeftMenuFile;
import app.leftmenu.data.LeftMenuFileRepository;
import app.tasks.PathQuery;
import app.ui.FolderSelectDialog;

import com.tellevo.file.room.FileInfoDatabase;

import compat.ByteWiper;

import yi.na;

public final class UriSaveTask implements Runnable {
    public final int kind;
    public final Whale whale;
    public final Uri uri;

    public UriSaveTask(Whale whale, Uri uri, int n10) {
        this.kind = n10;
        this.whale = whale;
        this.uri = uri;
    }

    @Override
    public final void run() {
        int n11 = this.kind;
        Uri uri = this.uri;
        Whale whale = this.whale;
        switch (n11) {
            case 0: {
                LeftMenuFileRepository dao = FileInfoDatabase.Companion.getInstance(whale).leftMenuFileDao();
                String path = uri.toString();
                // store the uri only when it is not known yet
                if ((LeftMenuFile) na.c(dao.database, true, false, new PathQuery(path, 15)) == null) {
                    dao.insert(app.support4.DocumentPathResolver.resolveDocumentFile(whale, uri));
                }
                return;
            }
            default: {
                // A finishing activity shows nothing, since committing a dialog fragment there can
                // fail.
                if (!whale.isFinishing()) {
                    FolderSelectDialog dialog = FolderSelectDialog.newInstance(whale.getString(R.string.save),
                            ByteWiper.getDefaultPath(), false);
                    dialog.callback = new ContentChooserCallbacks(uri);
                    dialog.show(whale.getSupportFragmentManager(), "cropSaveSelectHttpFolder");
                }
                return;
            }
        }
    }
}
