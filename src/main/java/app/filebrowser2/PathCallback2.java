/*
 * Single-method callback that hands a selected path string to its implementer.
 */
package app.filebrowser2;

public interface PathCallback2 {

    public void onPathSelected(String path);
}
