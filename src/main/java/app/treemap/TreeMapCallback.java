/*
 * Receives a built tree map; fragment is the FileBrowserFragment2 that shows it.
 */
package app.treemap;

public final class TreeMapCallback {
    public final Object fragment;

    public TreeMapCallback(Object fragment) {
        this.fragment = fragment;
    }
}
