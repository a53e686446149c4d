/*
 * Told when the folder shown changes: the new path, relative to the folder's root.
 */
package folder;

public interface FolderListener {
    void onPathChanged(String relPath);
}
