/*
 * Refreshes the file browser fragment it holds once a dialog's action is done. The dispatcher
 * of kind 24 (app.dispatch5.Dispatcher) is one: its target is the fragment.
 */
package app.refresh;

public class RefreshCallback {
    public final Object fragment;

    public RefreshCallback(Object fragment) {
        this.fragment = fragment;
    }

    /** Holds no fragment. */
    protected RefreshCallback() {
        this(null);
    }
}
