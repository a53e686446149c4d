package app.ui2;

import com.tellevo.base.RequestDialogFragment;

import app.holder.FileHelper;

/**
 * The view-history dialog as its delete confirmation sees it: database is the helper of the
 * history database, set while the dialog is attached.
 */
public abstract class HistoryListFragment extends RequestDialogFragment {
    public FileHelper database;
}
