/*
 * Click handler that reads the default path from the given FolderFragment and opens it in that
 * same fragment, ignoring the clicked view; the path is read again on every click.
 */
package app.cache.scan;

import android.view.View;

public final class DefaultPathClickListener implements View.OnClickListener {
    public final FolderFragment target;

    public DefaultPathClickListener(FolderFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = FolderFragment.sFirstResume;
        FolderFragment folderFragment = this.target;
        String defaultPath = folderFragment.getDefaultPath();
        h00.k_2.e(defaultPath, "getDefaultPath(...)");
        folderFragment.openPath(defaultPath);
    }
}
