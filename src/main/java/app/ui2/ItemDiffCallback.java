package app.ui2;

import android.text.TextUtils;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

/**
 * Diff rules of the image list (mode 1): two images are the same item when their MediaStore ids
 * match, and unchanged while path and MIME type stay the same.
 */
public final class ItemDiffCallback extends BaseQuickDiffCallback {
    public final int mode;

    public ItemDiffCallback(int mode, List list) {
        super(list);
        this.mode = mode;
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o1) {
        return ((app.model.DownloadRecord) o).id == ((app.model.DownloadRecord) o1).id;
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object o1) {
        app.model.DownloadRecord oldItem = (app.model.DownloadRecord) o;
        app.model.DownloadRecord newItem = (app.model.DownloadRecord) o1;
        return TextUtils.equals(oldItem.path, newItem.path) && TextUtils.equals(oldItem.mimeType, newItem.mimeType)
                && oldItem.displayMode == newItem.displayMode;
    }
}
