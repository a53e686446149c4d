/*
 * The deep search dialog of the all-files filter screen: the deep search form (path, keyword,
 * sizes, file/folder choice, dates) whose search goes to resultCallback. onConfirm reads the form
 * and hands the search on; maxDateMillis, when set, is the latest date the start-date picker
 * offers. B and D are setCancelable and show as the callers name them.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.tellevo.file.fragment.DeepSearchDialogFragment;

public class ClickDialogHost extends DeepSearchDialogFragment {
    public FileInfoCallback resultCallback;
    public Long maxDateMillis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchListener((path, keyword, includeHidden, extensions, minSize, maxSize, includeFiles, includeFolders,
                dateStart, dateEnd) -> {
            FileInfoCallback callback = this.resultCallback;
            if (callback != null) {
                callback.onInfo(path, keyword, includeHidden, minSize, maxSize, includeFiles, includeFolders,
                        dateStart, dateEnd);
            }
        });
    }

    /** The search button: the form's search goes to resultCallback. */
    public void onConfirm() {
        notifySearchListener();
    }

    public void B(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void D(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
