/*
 * Stands in for Play's loading panel of a deep-link session: a view shown in its own window over
 * the activity while the session loads. The slots are untyped; callers cast them.
 */
package hsdp;

import android.view.View;
import android.view.WindowManager;

public class LoadingPanel {
    public Object loadingView;
    public Object activity;
    public Object windowManager;

    /**
     * Takes the loading view out of its window; nothing happens when none is shown.
     */
    public void removeLoadingView() {
        View view = (View) this.loadingView;
        if (view == null) {
            return;
        }
        try {
            ((WindowManager) this.windowManager).removeViewImmediate(view);
        } catch (RuntimeException ignored) {
            // The window may already be gone with its activity.
        }
        this.loadingView = null;
    }
}
