/*
 * Refreshes the file browser fragment it holds once a dialog's action is done.
 */
package app.refresh;

public class RefreshCallback {
    public final Object fragment;

    public RefreshCallback(Object fragment) {
        this.fragment = fragment;
    }
}
