/*
 * Told when the folder shown changes: the new path, relative to the folder's root. It is also the
 * folder picker's listener (app.ui.FolderSelectListener), whose calls MultiDelegate overrides.
 */
package folder;

public interface FolderListener extends app.ui.FolderSelectListener {
    void onPathChanged(String relPath);
}
