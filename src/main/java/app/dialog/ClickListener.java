/*
 * Positive button of the remote-modify dialog: opens the copy-to dialog for the one remote item's
 * path, skipping files that exist already, as DialogClickListener's kind 0 does, and closes this
 * dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.file.JsonServerFile;

import java.util.ArrayList;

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
        ArrayList<String> items = new ArrayList<>();
        items.add(item.getAbsPath());
        FileDialogs.showCopyToDialog(activity, jsFile, target, true, items, null);
        dialog.dismiss();
    }
}
