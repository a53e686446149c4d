/*
 * Handles the click by first asking the fragment to clear its selected items, and only when that
 * returns false does it treat the click as back navigation. Back handling runs for four kinds of
 * view model: root, local, path-based and inner-path. With any other view model the click has no
 * further effect.
 */
package app.cache.scan;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public RetryClickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v4) {
        boolean int1 = FolderFragment.sFirstResume;
        FolderFragment folderFragment = this.fragment;
        if (!folderFragment.clearSelectedItems()) {
            BaseViewModel baseViewModel = folderFragment.viewModel;
            if (baseViewModel instanceof RootViewModel) {
                folderFragment.handleBackPressed();
                return;
            } else if (baseViewModel instanceof LocalMode) {
                folderFragment.handleBackPressed();
                return;
            } else if (baseViewModel instanceof PathViewModel) {
                folderFragment.handleBackPressed();
                return;
            } else if (baseViewModel instanceof InnerPathViewModel) {
                folderFragment.handleBackPressed();
            }
        }
    }
}
