/*
 * The coroutine body the folder page launches on an IO scope when the transfer peer's path changes
 * (MultiDelegate.onPathChanged, kind 0): it opens that folder in the file browser, as the transfer
 * screen's ui.OpenFolderTask does.
 */
package folder;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import ui.OpenFolderTask;

public final class FolderScanTask extends OpenFolderTask {
    public FolderScanTask(FragmentActivity activity, String relPath, Continuation completion, int kind) {
        super(activity, relPath, completion, kind);
    }
}
