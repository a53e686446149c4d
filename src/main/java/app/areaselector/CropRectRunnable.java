/*
 * Runnable that, for mode 0, resets the crop overlay to a centred square and, for any other mode,
 * has the controller apply its full-screen layout. The square is written into the overlay's crop
 * rectangle, the overlay's bounds are refreshed and it is redrawn, and the rectangle is then
 * passed to the overlay's change listener, which is cast to OverlayCropHandler.
 */
package app.areaselector;

import android.graphics.Point;
import android.graphics.RectF;

import app.crop.CropListener;

import com.tellevo.screenrecorder.view.CaptureOverlayView;

public final class CropRectRunnable implements Runnable {
    public final int mode;
    public final AreaSelector controller;

    public CropRectRunnable(AreaSelector controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AreaSelector controller = this.controller;
                // The screen size is refreshed before it is read, so the square matches the
                // current size.
                controller.updateScreenSize();
                Point size = controller.screenSize;
                // Centred square whose side is 0.618 of the shorter screen side
                double min = Math.min(size.x, size.y) * 0.618;
                // Example: a 1080x1920 screen gives min 667.44, so left 206, top 626 and side 667.
                int left = (int) ((size.x - min) / (double) 2);
                int top = (int) ((size.y - min) / (double) 2);
                int side = (int) min;
                CaptureOverlayView overlay = (CaptureOverlayView) controller.selectorBinding.overlay;
                RectF cropRect = overlay.cropViewRect;
                cropRect.set(left, top, left + side, top + side);
                overlay.refreshCropBounds();
                overlay.postInvalidate();
                CropListener listener = overlay.overlayViewChangeListener;
                // With no listener set, only the overlay itself is updated.
                if (listener != null) {
                    ((OverlayCropHandler) listener).onCropChanged(cropRect);
                }
                return;
            default:
                this.controller.applyFullScreenLayout();
                return;
        }
    }
}
