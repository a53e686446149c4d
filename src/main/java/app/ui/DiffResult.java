/*
 * List diff for the quick adapters; the mode picks the same comparison rules as
 * app.ui2.DiffCallback (0 and 2 FileItem, 1 DownloadRecord, any other AppInfo), which it uses.
 */
package app.ui;

import java.util.List;

import app.ui2.DiffCallback;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

public final class DiffResult extends BaseQuickDiffCallback {
    public final int mode;
    private final DiffCallback rules;

    public DiffResult(int mode, List list) {
        super(list);
        this.mode = mode;
        this.rules = new DiffCallback(mode, list);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.rules.areItemsTheSame(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.rules.areContentsTheSame(oldItem, newItem);
    }
}
