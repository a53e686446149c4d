/*
 * On click, selects every item in the fragment's active adapter and then calls stopAnimation, but
 * only when the fragment's target is null or a FileManager. When the fragment's path exists and is
 * a regular file, it shows "Not support" and does nothing more.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import selection.Selectable;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.FileManager;
import app.core.FileUtil2;

import java.io.File;

public final class SelectAllClickListener implements View.OnClickListener {
    public final FileBrowserFragment2 fragment;

    public SelectAllClickListener(FileBrowserFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean copyPending = FileBrowserFragment2.copyPending;
        FileBrowserFragment2 fragment = this.fragment;
        if (FileUtil2.pathExists(fragment.path) && (new File(fragment.path)).isFile()) {
            Log.i("FVFrag", "isFile: " + fragment.path);
            fragment.showMessage("Not support");
            return;
        }
        HasPath file = fragment.target;
        if (file == null || (file instanceof FileManager)) {
            // An adapter that does not implement Selectable is skipped, but stopAnimation still
            // runs.
            final Selectable adapter = fragment.getActiveAdapter() instanceof Selectable ? (Selectable) fragment.getActiveAdapter() : null;
            if (adapter != null) {
                adapter.selectAll();
            }
            fragment.stopAnimation();
        }
    }
}
