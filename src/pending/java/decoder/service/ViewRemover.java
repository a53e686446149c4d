/*
 * Runnable tied to an overlay view shown through a WindowManager, with its behavior chosen by
 * which constructor was used. The (view, overlay, action, windowManager) constructor sets mode 0,
 * which posts a TaskRunnable carrying the overlay, action and window manager to the overlay. The
 * (view, action, windowManager, overlay) constructor sets mode 1, which runs the action and then
 * removes the overlay.
 */
package decoder.service;

import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import hsdp.TaskRunnable;

import f00.a_2;

public final class ViewRemover implements Runnable {
    public final a_2 action;
    public final View anchorView;
    public final int mode;
    public final View overlay;
    public final WindowManager windowManager;

    public ViewRemover(View view, View overlay, a_2 action, WindowManager windowManager) {
        this.mode = 0;
        this.anchorView = view;
        this.overlay = overlay;
        this.action = action;
        this.windowManager = windowManager;
    }

    public ViewRemover(View view, a_2 action, WindowManager windowManager, View overlay) {
        this.mode = 1;
        this.anchorView = view;
        this.action = action;
        this.windowManager = windowManager;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Posting defers the work until the overlay's thread works through its message
                // queue, after the current call has returned.
                this.overlay.post(new TaskRunnable(5, this.overlay, this.action, this.windowManager));
                return;
            default:
                View view = this.overlay;
                ViewManager viewManager = this.windowManager;
                // The overlay is removed even if the action throws.
                try {
                    this.action.invoke();
                    return;
                } finally {
                    viewManager.removeView(view);
                }
        }
    }
}
