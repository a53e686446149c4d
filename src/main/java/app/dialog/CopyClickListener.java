/*
 * Handles a click that hands a copy off to a new thread. The thread runs d2_2 with the server,
 * file list, target path, cancel token and the value 12. Both dialogs are then dismissed at once,
 * without waiting for that thread.
 */
package app.dialog;

import android.view.View;

import androidx.media3.session.d2_2;

import com.tellevo.file.file.JsonServerFile;

import java.util.ArrayList;

public final class CopyClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.o_2 alertDialog;
    public final m8.k_2 inputDialog;
    public final JsonServerFile server;
    public final ArrayList fileList;
    public final String targetPath;
    public final p0.b cancelToken;

    public CopyClickListener(androidx.appcompat.app.o_2 alertDialog, m8.k_2 inputDialog, JsonServerFile jsonServerFile, ArrayList arrayList, String str, p0.b cancelToken) {
        this.alertDialog = alertDialog;
        this.inputDialog = inputDialog;
        this.server = jsonServerFile;
        this.fileList = arrayList;
        this.targetPath = str;
        this.cancelToken = cancelToken;
    }

    @Override
    public final void onClick(View view) {
        new Thread(new d2_2(this.server, this.fileList, this.targetPath, this.cancelToken, 12)).start();
        this.alertDialog.dismiss();
        this.inputDialog.dismiss();
    }
}
