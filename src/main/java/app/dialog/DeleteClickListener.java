/*
 * Handles a click that removes each conflicting local item from the copy list. If any items
 * remain, it starts BackgroundTask2 in remote copy mode on a new thread, then closes both dialogs.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.file.JsonServerFile;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteClickListener implements View.OnClickListener {
    public final ArrayList conflictPairs;
    public final ArrayList fileList;
    public final m8.k_2 inputDialog;
    public final androidx.appcompat.app.o_2 alertDialog;
    public final JsonServerFile server;
    public final String targetPath;
    public final p0.b cancelToken;
    public final FragmentActivity activity;

    public DeleteClickListener(ArrayList arrayList, ArrayList arrayList2, m8.k_2 inputDialog, androidx.appcompat.app.o_2 alertDialog, JsonServerFile jsonServerFile, String str, p0.b cancelToken, FragmentActivity activity) {
        this.conflictPairs = arrayList;
        this.fileList = arrayList2;
        this.inputDialog = inputDialog;
        this.alertDialog = alertDialog;
        this.server = jsonServerFile;
        this.targetPath = str;
        this.cancelToken = cancelToken;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every entry in conflictPairs is cast to FileItemPair. Its localItem is removed from
        // fileList by equality, which changes the list that the caller passed in.
        Iterator it = this.conflictPairs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FileItem fileItem = ((FileItemPair) next).localItem;
            ArrayList fileList = this.fileList;
            fileList.remove((Object) fileItem);
        }
        // If every item was in conflict, the list is empty and no copy starts, but the dialogs
        // still close.
        if (!fileList.isEmpty()) {
            new Thread(new BackgroundTask2(server, fileList, this.targetPath, this.cancelToken, this.activity, this.inputDialog, this.alertDialog)).start();
        }
        this.inputDialog.dismiss();
        this.alertDialog.dismiss();
    }
}
