/*
 * Animation update listener that moves the control window of the AreaSelector held by a
 * HotspotController. Mode 0 only sets the window's x to the animated value plus the offset,
 * without applying it. Any other mode sets y the same way and moves the overlay's crop rectangle
 * so its top-left corner sits touchThreshold inside the window's corner. It then refreshes and
 * redraws the overlay, notifies the crop listener and applies the layout while the views are
 * added.
 */
package app.areaselector;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.WindowManager;

import overlay.CropListener;

import com.tellevo.file.floatwindow.FakeVideoView;
import com.tellevo.screenrecorder.view.CaptureOverlayView;

import hotspot.HotspotController;

public final class OverlayDragAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final HotspotController holder;
    public final int offset;

    public OverlayDragAnimatorListener(HotspotController holder, int offset, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                ((AreaSelector) this.holder.target).controlLayoutParams.x = ((Integer) animation.getAnimatedValue()).intValue() + offset;
                return;
            default:
                AreaSelector controller = (AreaSelector) this.holder.target;
                WindowManager.LayoutParams layoutParams = controller.controlLayoutParams;
                layoutParams.y = ((Integer) animation.getAnimatedValue()).intValue() + offset;
                CaptureOverlayView captureOverlayView = (CaptureOverlayView) controller.selectorBinding.overlay;
                int x = layoutParams.x;
                int threshold = AreaSelector.touchThreshold;
                RectF rectF = captureOverlayView.cropViewRect;
                // offsetTo keeps the rectangle's size. Example: a window at (80,180) with a
                // threshold of 20 moves the crop to start at (100,200), which undoes the padding
                // added in onCropChanged.
                rectF.offsetTo(x + threshold, layoutParams.y + threshold);
                captureOverlayView.refreshCropBounds();
                captureOverlayView.postInvalidate();
                CropListener listener = (CropListener) captureOverlayView.overlayViewChangeListener;
                // onCropChanged derives controlLayoutParams from the moved rectangle, which gives
                // the same x and y back, and it updates all three windows when they are added.
                if (listener != null) {
                    ((OverlayCropHandler) listener).onCropChanged(rectF);
                }
                if (controller.added) {
                    controller.windowManager.updateViewLayout((FakeVideoView) controller.controlBinding.owner, layoutParams);
                    return;
                }
                return;
        }
    }
}
