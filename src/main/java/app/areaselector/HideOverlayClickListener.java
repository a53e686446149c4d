/*
 * Click handler that removes the area selector's floating windows. While holding the controller's
 * lock, it disposes the capture session through a_2.a if that session is still live. Then, if the
 * views are marked added, it removes the indicator, the control store view and the control panel
 * from the window manager. It clears the added flag, so a second click removes nothing.
 */
package app.areaselector;

import android.view.View;
import android.widget.LinearLayout;

import com.tellevo.file.floatwindow.FakeVideoView;
import com.tellevo.screenrecorder.view.IndicatorLayout;

import cz.a_2;
import fz.c_2;

public final class HideOverlayClickListener implements View.OnClickListener {
    public final AreaSelector controller;

    public HideOverlayClickListener(AreaSelector controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        AreaSelector controller = this.controller;
        // Holding the lock stops the added check and the removals from interleaving with other
        // code that synchronizes on the controller.
        synchronized (controller) {
            app.session.CaptureSession captureSession = controller.subscription;
            if (captureSession != null && !captureSession.isDisposed()) {
                a_2.a(controller.subscription);
            }
            if (controller.added) {
                controller.windowManager.removeView((IndicatorLayout) controller.selectorBinding.indicator);
                controller.windowManager.removeView((FakeVideoView) controller.controlBinding.store);
                controller.windowManager.removeView((LinearLayout) controller.controlPanelBinding.rootLayout);
                controller.added = false;
            }
        }
    }
}
