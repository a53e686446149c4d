package app.ui3;

import android.view.View;

import app.ui2.DeleteFileDialogFragment;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.activity.TrashAdapter;

/**
 * "Delete forever" control of a trashed item: opens the delete dialog for the item's path, marked
 * as a delete from the trash. Ignored without a listener (no activity) or without an item.
 */
public final class TrashDeleteClickListener implements View.OnClickListener {
    public final TrashAdapter adapter;
    public final FileItem item;

    public TrashDeleteClickListener(TrashAdapter adapter, FileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.listener == null || this.item == null) {
            return;
        }
        TrashActivity activity = (TrashActivity) ((app.trash.TrashItemListener) this.adapter.listener).activity;
        DeleteFileDialogFragment dialog = DeleteFileDialogFragment.newInstanceForFile(this.item.getAbsPath());
        dialog.getArguments().putBoolean("deleteFromTrash", true);
        dialog.show(activity.getSupportFragmentManager(), "deleteDialogFragment");
    }
}
