/*
 * Single-method callback that is handed a selected path string.
 */
package app.filebrowser2;

public interface PathCallback {
    void onPathSelected(String path);
}
