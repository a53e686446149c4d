/*
 * Positive button of the remote-modify dialog: opens the copy-to dialog for the one remote item,
 * skipping files that exist already, as DialogClickListener's kind 0 does, and closes this
 * dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.collections.ListUtils;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.file.JsonServerFile;

public final class ClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final JsonServerFile jsFile;
    public final String target;
    public final FileItem item;

    public ClickListener(FragmentActivity activity, JsonServerFile jsFile, String target, FileItem item) {
        this.activity = activity;
        this.jsFile = jsFile;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileDialogs.showCopyToDialog(activity, jsFile, target, true, ListUtils.toList(new FileItem[]{item}), null);
        dialog.dismiss();
    }
}
