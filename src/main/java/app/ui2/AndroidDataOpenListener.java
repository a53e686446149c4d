/*
 * On a click, shows a dialog whose message is the parent directory of the app's Android data path
 * and offers two buttons: open, and open with Shizuku. The button choice goes to a
 * DashboardListener built from the host fragment with kind 1, so the fragment handles the result.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.Context;
import android.view.View;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.vFISHv;

import dialog.AlertDialogBuilder;

public final class AndroidDataOpenListener implements android.view.View.OnClickListener {
    public final FolderFragment host;

    public AndroidDataOpenListener(FolderFragment folderFragment) {
        this.host = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // The message is the parent of androidDataPath, not the data path itself.
        builder.message = FileUtil.getParentDirPath(vFISHv.getInstance().androidDataPath);
        int open = R.string.open;
        FolderFragment folderFragment = host;
        // The labels are resolved through the host fragment rather than the view's context.
        builder.setButtons(folderFragment.getString(open), folderFragment.getString(R.string.open_android_with_shizuku));
        builder.setOnButtonClickListener(new DashboardListener(folderFragment, 1));
        builder.show();
    }
}
